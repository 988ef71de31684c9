package com.tencent.qcloudnew.tim.uikit.modules.message;

/**
 * Posted by the chat input's gift action: open the gift dialog for the peer with this IM id.
 */
public class Message1V1SendGiftsEven {

    private final String userid;

    public Message1V1SendGiftsEven(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }
}
