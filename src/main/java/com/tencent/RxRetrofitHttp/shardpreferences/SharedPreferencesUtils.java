package com.tencent.RxRetrofitHttp.shardpreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store for the signed-in user's settings (token, login code, flags). One
 * file; SharedPreRemove clears all of it on logout.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        // Every call opens the same "share_data" file; any Context of the app reaches it.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void saveInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    /**
     * Removes every key of this store (not the SPUtils store).
     */
    public static void SharedPreRemove(Context context) {
        // clear() takes effect before any put in the same editor; apply() returns at once, and a
        // save made after this call is kept.
        sp(context).edit().clear().apply();
    }
}
