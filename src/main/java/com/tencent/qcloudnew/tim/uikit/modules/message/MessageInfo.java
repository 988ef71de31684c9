package com.tencent.qcloudnew.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * One message as the chat list shows it: sender, text, and the IM message once sent or loaded.
 */
public class MessageInfo {

    private String fromUser;
    private String fromName;
    private String faceUrl;
    private String text;
    private boolean self;
    private V2TIMMessage timMessage;

    /** A text the logged-in user is about to send. */
    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = new MessageInfo();
        info.fromUser = V2TIMManager.getInstance().getLoginUser();
        info.text = text;
        info.self = true;
        return info;
    }

    /** A message sent or loaded through the IM SDK. */
    public static MessageInfo from(V2TIMMessage message) {
        MessageInfo info = new MessageInfo();
        info.fromUser = message.getSender();
        info.fromName = message.getNickName();
        info.faceUrl = message.getFaceUrl();
        info.text = message.getText();
        info.self = message.isSelf();
        info.timMessage = message;
        return info;
    }

    /** The sender's IM id. */
    public String getFromUser() {
        return fromUser;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getText() {
        return text;
    }

    public boolean isSelf() {
        return self;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }
}
