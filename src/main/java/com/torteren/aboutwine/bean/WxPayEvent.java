package com.torteren.aboutwine.bean;

/**
 * Posted when WeChat pay answers: the payment flow has ended, and whether the user cancelled it.
 */
public class WxPayEvent {

    private final boolean finished;
    private final boolean cancelled;

    public WxPayEvent(boolean finished, boolean cancelled) {
        this.finished = finished;
        this.cancelled = cancelled;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
