package com.torteren.aboutwine.TXLive.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service kept running after the IM login so that calls can reach the user; it does no work itself.
 */
public class CallService extends Service {

    public static void start(Context context) {
        // A second start reuses the service that is already running.
        context.startService(new Intent(context, CallService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only: binding to it yields no binder.
        return null;
    }
}
