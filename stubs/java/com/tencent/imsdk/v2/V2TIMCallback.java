// Stand-in for Tencent's IM SDK (com.tencent.imsdk.v2), whose Android-native core can't load on the JVM:
// only the members the app calls.
package com.tencent.imsdk.v2;

/**
 * Result of an IM call that returns no value; called on the main thread.
 */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
