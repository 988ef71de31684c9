package com.torteren.aboutwine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torteren.aboutwine.BackendTest;
import com.torteren.aboutwine.base.BaseAppLication;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Opens MainActivity as the seeded user and finds what its screens show. */
public abstract class MainHostTest extends BackendTest {

    /** Signs in, opens main (after the modules the splash screen starts) and lets its requests finish. */
    protected MainActivity openMain() throws Exception {
        logIn();
        BaseAppLication.getInstanceKit().initModules();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** The visible TextView under root showing exactly text, or null. */
    protected static TextView shown(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity started last, or null. */
    protected static Intent lastStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Marks every conversation of the logged-in user read (the IM stand-in outlives a test). */
    protected static void readAll(V2TIMManager im) {
        im.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                for (V2TIMConversation c : conversations) {
                    if (c.getUserID() != null) im.getMessageManager().markC2CMessageAsRead(c.getUserID(), null);
                    else im.getMessageManager().markGroupMessageAsRead(c.getGroupID(), null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                fail(desc);
            }
        });
    }
}
