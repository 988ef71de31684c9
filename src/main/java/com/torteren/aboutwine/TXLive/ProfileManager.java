package com.torteren.aboutwine.TXLive;

import android.text.TextUtils;

import com.tencent.liteav.login.UserModel;

/**
 * The call login step of the IM chain; it keeps no profile, since this app has no call screen that
 * reads one. The IM login itself is done right after by TUIKit.login, so login here does not log in
 * twice.
 */
public class ProfileManager {

    /**
     * One shared instance, created when the class loads.
     */
    private static final ProfileManager INSTANCE = new ProfileManager();

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reports success; an empty id or sig fails with code -1.
     */
    public void login(String userId, String userSig, ActionCallback callback) {
        // Null counts as empty here.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            callback.onFailed(-1, "userId or userSig is empty");
            return;
        }
        // Both callbacks run on the caller's thread before login returns, so callers must not
        // expect a later, asynchronous answer.
        callback.onSuccess();
    }

    public void setUserModel(UserModel userModel) {
    }

    public interface ActionCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }
}
