// Stand-in for Tencent's IM SDK (com.tencent.imsdk.v2), whose Android-native core can't load on the JVM
// and whose service can't be reached: only the members the app calls. State is in memory (login state,
// self profile, joined groups, conversations, unread counts), kept per user; callbacks run on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entry point of the IM SDK: init, login, groups, profile and text messages.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** Error codes of the real SDK. */
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    /** What the service keeps for one user. */
    static class Account {
        final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();
        final Set<String> groups = new LinkedHashSet<>();
        final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    }

    private final Map<String, Account> accounts = new HashMap<>();
    final List<V2TIMConversationListener> conversationListeners = new ArrayList<>();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private boolean initialized;
    private String loginUser;

    private V2TIMManager() {
        seed();
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Seeded like the backend stand-in: users 2 and 3 have named themselves and each sent user 1 a text. */
    private void seed() {
        String[][] peers = {{"2", "暖暖", "今晚一起品酒？"}, {"3", "阿杰", "在吗"}};
        loginUser = "1";
        accounts.put(loginUser, new Account());
        for (String[] peer : peers) {
            Account account = new Account();
            account.selfInfo.setNickname(peer[1]);
            accounts.put(peer[0], account);
            V2TIMConversation conversation = conversation(V2TIMConversation.V2TIM_C2C, peer[0], true);
            conversation.messages.add(new V2TIMMessage(peer[0], peer[0], null, peer[2], false));
            conversation.unreadCount++;
        }
        loginUser = null;
    }

    /** The app's placeholder sdkAppID is accepted: there is no service to check it against. */
    public synchronized boolean initSDK(Context context, int sdkAppID) {
        initialized = true;
        return true;
    }

    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            error(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        } else if (isEmpty(userID) || isEmpty(userSig)) {
            error(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
        } else {
            // Any non-empty userSig is accepted; Tencent's SDK has the service verify it.
            loginUser = userID;
            if (!accounts.containsKey(userID)) {
                accounts.put(userID, new Account());
            }
            success(callback);
        }
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        success(callback);
    }

    public synchronized int getLoginStatus() {
        // LOGINING is never returned here, as login completes at once.
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (checkLogin(callback) && checkParam(groupID, callback)) {
            // Any non-empty group ID is joined; Tencent's SDK fails for a group that does not
            // exist.
            account().groups.add(groupID);
            success(callback);
        }
    }

    /** Null fields of info leave the stored profile unchanged. */
    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (!checkLogin(callback)) {
            return;
        }
        V2TIMUserFullInfo self = account().selfInfo;
        if (info.getFaceUrl() != null) {
            self.setFaceUrl(info.getFaceUrl());
        }
        if (info.getNickName() != null) {
            self.setNickname(info.getNickName());
        }
        success(callback);
    }

    public synchronized void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        send(V2TIMConversation.V2TIM_C2C, userID, text, callback);
    }

    public synchronized void sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        // priority is ignored and membership unchecked; Tencent's SDK refuses groups the user has
        // not joined.
        send(V2TIMConversation.V2TIM_GROUP, groupID, text, callback);
    }

    /**
     * Stand-in only: delivers a one-to-one text from sender to the logged-in user, as the service would push
     * it, counting it as unread.
     */
    public synchronized void receiveC2CTextMessage(String sender, String text) {
        if (loginUser == null || isEmpty(sender)) {
            return;
        }
        V2TIMConversation conversation = conversation(V2TIMConversation.V2TIM_C2C, sender, true);
        conversation.messages.add(new V2TIMMessage(sender, sender, null, text, false));
        conversation.unreadCount++;
        notifyUnread();
    }

    public V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    private void send(int type, String target, String text, V2TIMValueCallback<V2TIMMessage> callback) {
        if (!checkLogin(callback) || !checkParam(target, callback) || !checkParam(text, callback)) {
            return;
        }
        boolean c2c = type == V2TIMConversation.V2TIM_C2C;
        final V2TIMMessage message = new V2TIMMessage(loginUser, c2c ? target : null, c2c ? null : target, text, true);
        message.nickName = account().selfInfo.getNickName();
        message.faceUrl = account().selfInfo.getFaceUrl();
        // Only the sender's copy is kept; the recipient's account gets nothing, unlike the
        // service.
        conversation(type, target, true).messages.add(message);
        post(() -> callback.onSuccess(message));
    }

    Account account() {
        return accounts.get(loginUser);
    }

    /** The logged-in user's conversation with target, made when create is set; else null if missing. */
    V2TIMConversation conversation(int type, String target, boolean create) {
        Map<String, V2TIMConversation> all = account().conversations;
        String id = V2TIMConversation.idOf(type, target);
        V2TIMConversation conversation = all.get(id);
        if (conversation == null && create) {
            conversation = new V2TIMConversation(type, target);
            all.put(id, conversation);
        }
        return conversation;
    }

    /** The nickname userID set for itself, or null. */
    synchronized String nickNameOf(String userID) {
        Account account = accounts.get(userID);
        return account == null ? null : account.selfInfo.getNickName();
    }

    long unreadTotal() {
        long total = 0;
        if (loginUser != null) {
            for (V2TIMConversation conversation : account().conversations.values()) {
                total += conversation.unreadCount;
            }
        }
        return total;
    }

    void notifyUnread() {
        final long total = unreadTotal();
        final List<V2TIMConversationListener> listeners = new ArrayList<>(conversationListeners);
        post(() -> {
            for (V2TIMConversationListener listener : listeners) {
                listener.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    boolean checkLogin(Object callback) {
        if (loginUser == null) {
            error(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return false;
        }
        return true;
    }

    boolean checkParam(String value, Object callback) {
        if (isEmpty(value)) {
            error(callback, ERR_INVALID_PARAMETERS, "invalid parameters");
            return false;
        }
        return true;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void success(final V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    /** Reports an error to a V2TIMCallback or a V2TIMValueCallback. */
    static void error(final Object callback, final int code, final String desc) {
        if (callback instanceof V2TIMCallback) {
            post(() -> ((V2TIMCallback) callback).onError(code, desc));
        } else if (callback instanceof V2TIMValueCallback) {
            post(() -> ((V2TIMValueCallback<?>) callback).onError(code, desc));
        }
    }
}
