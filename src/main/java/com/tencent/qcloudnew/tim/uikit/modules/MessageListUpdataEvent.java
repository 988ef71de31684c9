package com.tencent.qcloudnew.tim.uikit.modules;

/**
 * Posted when the conversation list has been (re)loaded.
 */
public class MessageListUpdataEvent {
}
