// Stand-in for Tencent's IM SDK (com.tencent.imsdk.v2), whose Android-native core can't load on the JVM:
// only the members the app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads, marks read and deletes the logged-in user's messages.
 */
public class V2TIMMessageManager {
    private final V2TIMManager manager;

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /** Up to count messages older than lastMsg (all when null), newest first, as the real SDK answers. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.V2TIM_C2C, userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.V2TIM_GROUP, groupID, count, lastMsg, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(V2TIMConversation.V2TIM_C2C, userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(V2TIMConversation.V2TIM_GROUP, groupID, callback);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        synchronized (manager) {
            if (!manager.checkLogin(callback)) {
                return;
            }
            // Only the logged-in account's conversations are searched, and each matching message
            // is removed from every one that holds it, then success is reported; the real SDK's
            // deleteMessages also deletes the messages from the server, which this stub does not
            // do.
            for (V2TIMConversation conversation : manager.account().conversations.values()) {
                conversation.messages.removeAll(messages);
            }
            V2TIMManager.success(callback);
        }
    }

    private void history(int type, String target, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        synchronized (manager) {
            if (!manager.checkLogin(callback) || !manager.checkParam(target, callback)) {
                return;
            }
            V2TIMConversation conversation = manager.conversation(type, target, false);
            List<V2TIMMessage> all = conversation == null ? new ArrayList<V2TIMMessage>() : conversation.messages;
            int end = lastMsg != null && all.contains(lastMsg) ? all.indexOf(lastMsg) : all.size();
            final List<V2TIMMessage> page = new ArrayList<>(all.subList(Math.max(0, end - count), end));
            Collections.reverse(page);
            V2TIMManager.post(() -> callback.onSuccess(page));
        }
    }

    private void markRead(int type, String target, V2TIMCallback callback) {
        synchronized (manager) {
            if (!manager.checkLogin(callback) || !manager.checkParam(target, callback)) {
                return;
            }
            V2TIMConversation conversation = manager.conversation(type, target, false);
            if (conversation != null && conversation.unreadCount > 0) {
                conversation.unreadCount = 0;
                manager.notifyUnread();
            }
            V2TIMManager.success(callback);
        }
    }
}
