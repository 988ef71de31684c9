// Stand-in for Tencent's IM SDK (com.tencent.imsdk.v2), whose Android-native core can't load on the JVM:
// only the members the app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation of the logged-in user, with its messages (oldest first) and unread count.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final int type;
    private final String targetID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;

    V2TIMConversation(int type, String targetID) {
        this.type = type;
        this.targetID = targetID;
    }

    static String idOf(int type, String targetID) {
        return (type == V2TIM_GROUP ? "group_" : "c2c_") + targetID;
    }

    public String getConversationID() {
        return idOf(type, targetID);
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? targetID : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? targetID : null;
    }

    /** The peer's nickname as the peer set it (setSelfInfo) while logged in; null when unknown or a group. */
    public String getShowName() {
        // Tencent's SDK falls back to remark or userID here, and names groups by name or ID.
        return type == V2TIM_C2C ? V2TIMManager.getInstance().nickNameOf(targetID) : null;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
