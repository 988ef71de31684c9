package com.tencent.RxRetrofitHttp.body;

import android.os.Handler;
import android.os.Looper;

/**
 * Upload progress of one file. The request body reports from its own thread through
 * onResponseProgress; onUIResponseProgress then runs on the main thread.
 */
public abstract class UIProgressResponseCallBack {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Called from the writing thread; hands the numbers on to the main thread. */
    public void onResponseProgress(final long bytesWritten, final long contentLength, final boolean done) {
        // Posted, not run inline, so the writing thread never waits on the UI; calls arrive in
        // order, possibly after the upload has ended.
        MAIN.post(() -> onUIResponseProgress(bytesWritten, contentLength, done));
    }

    public abstract void onUIResponseProgress(long bytesWritten, long contentLength, boolean done);
}
