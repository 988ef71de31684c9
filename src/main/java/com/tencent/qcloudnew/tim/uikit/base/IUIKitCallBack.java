package com.tencent.qcloudnew.tim.uikit.base;

/**
 * Result of a chat-kit call, on the main thread.
 */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    /**
     * module names the source, e.g. "TUIKit" for login failures.
     */
    void onError(String module, int errCode, String errMsg);
}
