package com.selector.picture.lib.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.qcloudnew.tim.uikit.base.TXAppLication;

/**
 * A store apart from SharedPreferencesUtils: flags that outlive a logout (the accepted agreement
 * version, the permission-asked flags).
 */
public class SPUtils {
    private static final String FILE_NAME = "sp_utils";
    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /** Looked up on each call, so it always belongs to the running Application. */
    private SharedPreferences sp() {
        // Before TXAppLication.onCreate has run, getInstanceTX() is null and this throws a
        // NullPointerException.
        return TXAppLication.getInstanceTX().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void put(String key, boolean value) {
        // apply() writes to disk in the background; a read right after still sees the new value.
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
