// Stand-in for Tencent's IM SDK (com.tencent.imsdk.v2), whose Android-native core can't load on the JVM:
// only the members the app calls. getConversationList answers the list itself, not a result page.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The logged-in user's conversations and the listeners told of unread changes.
 */
public class V2TIMConversationManager {
    private final V2TIMManager manager;

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /** Up to count conversations from index nextSeq, the most recently active first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        synchronized (manager) {
            if (!manager.checkLogin(callback)) {
                return;
            }
            List<V2TIMConversation> all = new ArrayList<>(manager.account().conversations.values());
            Collections.sort(all, (a, b) -> Long.compare(lastTime(b), lastTime(a)));
            // nextSeq is an index here; in Tencent's SDK it is a cursor from the previous page.
            int from = (int) Math.min(nextSeq, all.size());
            final List<V2TIMConversation> page = new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
            V2TIMManager.post(() -> callback.onSuccess(page));
        }
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        synchronized (manager) {
            if (!manager.conversationListeners.contains(listener)) {
                manager.conversationListeners.add(listener);
            }
        }
    }

    private static long lastTime(V2TIMConversation conversation) {
        V2TIMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.getTimestamp();
    }
}
