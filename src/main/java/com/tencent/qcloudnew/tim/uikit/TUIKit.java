package com.tencent.qcloudnew.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloudnew.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloudnew.tim.uikit.modules.conversation.ConversationManagerKit;

/**
 * Entry of the chat kit: initialises the IM SDK and logs the user in to it and out of it.
 */
public class TUIKit {

    /** Called once from the Application with the app's IM id. */
    public static void init(Context context, int sdkAppId) {
        // The application context is passed, so the SDK holds no Activity beyond its life.
        V2TIMManager.getInstance().initSDK(context.getApplicationContext(), sdkAppId);
    }

    public static void login(String userId, String userSig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // callback must not be null; onSuccess gets no data.
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }
        });
    }

    /** Logs out of IM and drops the conversation kit's watchers and unread total. */
    public static void logout() {
        // Runs before the SDK logout is started; the logout result is not awaited (null callback).
        ConversationManagerKit.getInstance().destroyConversation();
        V2TIMManager.getInstance().logout(null);
    }
}
