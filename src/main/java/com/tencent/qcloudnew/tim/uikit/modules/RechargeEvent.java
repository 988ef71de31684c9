package com.tencent.qcloudnew.tim.uikit.modules;

/**
 * Posted when a payment fails for lack of balance; the chat screen offers recharge.
 */
public class RechargeEvent {
}
