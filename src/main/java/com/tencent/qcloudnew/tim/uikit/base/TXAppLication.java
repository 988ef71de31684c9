package com.tencent.qcloudnew.tim.uikit.base;

import android.app.Application;

/**
 * Application base of the chat kit; keeps the running instance and the room-online flag.
 */
public class TXAppLication extends Application {

    /**
     * Null until onCreate runs; SPUtils and PostRequest read it through getInstanceTX.
     */
    private static TXAppLication instance;
    /** True while the user is in a live or voice room. */
    public boolean isOnline;

    public static TXAppLication getInstanceTX() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
