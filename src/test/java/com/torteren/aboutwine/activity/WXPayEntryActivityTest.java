/*
 * Builds the intent WeChat's SDK would deliver after a payment, by letting MMessageActV2.send
 * start WXPayEntryActivity in the shadowed application and taking the started intent, then runs
 * the activity on it. A PayListener registered on the default EventBus collects the WxPayEvent
 * each activity posts; the test unregisters it in finally so a failure cannot leave it on the bus.
 * Error codes 0, -2 and -1 are sent in that order, and events are checked in the same order.
 */
package com.torteren.aboutwine.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torteren.aboutwine.BackendTest;
import com.torteren.aboutwine.bean.WxPayEvent;
import com.torteren.aboutwine.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat's pay response. */
public class WXPayEntryActivityTest extends BackendTest {

    /** Collects the pay events a screen waiting for payment would get. */
    public static class PayListener {
        /**
         * Kept in arrival order; EventBus's default posting mode delivers on the posting thread,
         * so events arrive during setup().
         */
        final List<WxPayEvent> events = new ArrayList<>();

        @Subscribe
        public void onPay(WxPayEvent event) {
            events.add(event);
        }
    }

    /** The intent WeChat hands the app after a payment: the SDK's own message channel, with WeChat's token. */
    private static Intent payAnswer(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        // The response is serialised into a Bundle the way the SDK transports it; prepayId is only
        // a filler value.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx_prepay_1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Targets this app's pay entry activity, so send() starts it inside the test application.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // send() returns true once it has started the activity.
        assertTrue(MMessageActV2.send(app, args));
        // The started intent is taken from the shadow, then given the "wx_token_key" extra that
        // WeChat adds on a real answer.
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void payResponsePostsWxPayEventAndCloses() {
        PayListener listener = new PayListener();
        EventBus.getDefault().register(listener);
        try {
            Activity paid = Robolectric.buildActivity(WXPayEntryActivity.class, payAnswer(0)).setup().get();
            Activity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class, payAnswer(-2)).setup().get();
            Robolectric.buildActivity(WXPayEntryActivity.class, payAnswer(-1)).setup();
            // One event per activity.
            assertEquals(3, listener.events.size());
            // Code 0 is finished and paid; -2 and -1 both count as unpaid.
            assertTrue(listener.events.get(0).isFinished());
            assertFalse(listener.events.get(0).isUnpaid());
            assertTrue(listener.events.get(1).isUnpaid());
            assertTrue("a failed payment is not paid", listener.events.get(2).isUnpaid());
            // Both screens close themselves after posting.
            assertTrue(paid.isFinishing() && cancelled.isFinishing());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }
}
