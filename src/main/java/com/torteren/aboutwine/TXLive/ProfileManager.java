package com.torteren.aboutwine.TXLive;

import android.text.TextUtils;

import com.tencent.liteav.login.UserModel;

/**
 * Holds the signed-in user's call profile (IM user id, sig and model) for the room and call screens.
 * The IM login itself is done right after by TUIKit.login, so login here does not log in twice.
 */
public class ProfileManager {

    private static final ProfileManager INSTANCE = new ProfileManager();
    private String userId;
    private String userSig;
    private UserModel userModel;

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the id and sig and reports success; an empty id or sig fails with code -1.
     */
    public void login(String userId, String userSig, ActionCallback callback) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            callback.onFailed(-1, "userId or userSig is empty");
            return;
        }
        this.userId = userId;
        this.userSig = userSig;
        callback.onSuccess();
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    public interface ActionCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }
}
