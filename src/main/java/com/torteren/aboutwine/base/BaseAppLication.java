package com.torteren.aboutwine.base;

import android.app.Activity;

import com.amap.api.location.AMapLocationClient;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloudnew.tim.uikit.TUIKit;
import com.tencent.qcloudnew.tim.uikit.base.TXAppLication;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application. Only what needs no consent starts in onCreate; the SDKs that collect
 * data start in initModules, after the user accepts the agreement.
 */
public class BaseAppLication extends TXAppLication {
    /**
     * Set in onCreate and null before that.
     */
    private static BaseAppLication instance;
    /** Room screens by tag, so a new room can close the one still open. */
    private static final Map<String, Activity> destoryMap = new HashMap<>();
    /**
     * Not persisted, so every new process has to call initModules again.
     */
    private boolean modulesReady;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Without native code: the pipeline's native libraries can't load on the JVM host, and
        // images are shown through Glide anyway.
        Fresco.initialize(this, null, null, false);
    }

    public static BaseAppLication getInstanceKit() {
        return instance;
    }

    /**
     * Starts the chat kit, the location SDK's privacy state and the WeChat API. Runs once per
     * process; SplashActivity calls it after the agreement is accepted.
     */
    public void initModules() {
        if (modulesReady) {
            return;
        }
        // The flag is set before the SDK calls, so a call that throws is not retried on the next
        // invocation.
        modulesReady = true;
        TUIKit.init(this, BaseConstants.SDKAPPID);
        // Tells the location SDK that the policy was shown and accepted. This runs only after the
        // user's consent.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, BaseConstants.APP_WXAPPID, true);
        // Registered under the same app id the API was created with.
        wxapi.registerApp(BaseConstants.APP_WXAPPID);
    }

    /** Registers a screen under tag; a later registration under the same tag replaces it. */
    public static void addDestoryActivity(Activity activity, String tag) {
        destoryMap.put(tag, activity);
    }

    /** Finishes the screen registered under tag, if any. */
    public static void destoryActivity(String tag) {
        Activity activity = destoryMap.remove(tag);
        // A screen that is already finishing is only removed from the map.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
