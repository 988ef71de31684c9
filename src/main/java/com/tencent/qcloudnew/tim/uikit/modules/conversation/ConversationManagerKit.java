package com.tencent.qcloudnew.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloudnew.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's conversations and keeps the total unread count, telling watchers when it changes.
 */
public class ConversationManagerKit {

    /** Told the new total unread count. */
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private static final int PAGE = 100;
    private final List<MessageUnreadWatcher> mWatchers = new ArrayList<>();
    private int mUnreadTotal;

    private ConversationManagerKit() {
        V2TIMManager.getInstance().getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                updateUnreadTotal((int) totalUnreadCount, false);
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Loads the conversations; callback gets the List of V2TIMConversation. */
    public void loadConversation(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().getConversationManager().getConversationList(0, PAGE, new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                int total = 0;
                for (V2TIMConversation conversation : conversations) {
                    total += conversation.getUnreadCount();
                }
                updateUnreadTotal(total, true);
                if (callback != null) {
                    callback.onSuccess(conversations);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError("ConversationManagerKit", code, desc);
                }
            }
        });
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!mWatchers.contains(watcher)) {
            mWatchers.add(watcher);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        mWatchers.remove(watcher);
    }

    /** Drops the watchers and the total (on logout), so the next login starts clean. */
    public void destroyConversation() {
        mWatchers.clear();
        mUnreadTotal = 0;
    }

    public int getUnreadTotal() {
        return mUnreadTotal;
    }

    /** Keeps the total and tells the watchers when it changed, or always after a load (new watchers wait for it). */
    private void updateUnreadTotal(int total, boolean loaded) {
        if (total == mUnreadTotal && !loaded) {
            return;
        }
        mUnreadTotal = total;
        for (MessageUnreadWatcher watcher : new ArrayList<>(mWatchers)) {
            watcher.updateUnread(total);
        }
    }
}
