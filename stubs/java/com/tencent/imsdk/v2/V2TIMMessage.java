// Stand-in for Tencent's IM SDK (com.tencent.imsdk.v2), whose Android-native core can't load on the JVM:
// only the members the app calls. Text messages only; the text element is flattened into getText().
package com.tencent.imsdk.v2;

/**
 * One message of a one-to-one (userID set) or group (groupID set) conversation.
 */
public class V2TIMMessage {
    private static long sNextId = 1;

    private final String msgID;
    private final String sender;
    private final String userID;
    private final String groupID;
    private final String text;
    private final boolean self;
    private final long timestamp;
    /**
     * Set only on sent messages here; Tencent's SDK also fills these for peers' messages.
     */
    String nickName;
    String faceUrl;

    V2TIMMessage(String sender, String userID, String groupID, String text, boolean self) {
        this.msgID = "msg_" + (sNextId++);
        this.sender = sender;
        this.userID = userID;
        this.groupID = groupID;
        this.text = text;
        this.self = self;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public boolean isSelf() {
        return self;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getText() {
        return text;
    }
}
