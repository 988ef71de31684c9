package com.torteren.aboutwine.bean;

/**
 * Posted when WeChat pay answers: the payment flow has ended, and whether it ended unpaid (the user
 * cancelled it, or it failed).
 */
public class WxPayEvent {

    /**
     * Both flags are fixed when the event is built and never change.
     */
    private final boolean finished;
    private final boolean unpaid;

    public WxPayEvent(boolean finished, boolean unpaid) {
        this.finished = finished;
        this.unpaid = unpaid;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isUnpaid() {
        return unpaid;
    }
}
