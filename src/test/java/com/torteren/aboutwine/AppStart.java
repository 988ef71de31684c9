/*
 * Starts a BackendServer on a free port and points the HTTP layer at it through the baseUrlIP
 * property. It then asks the package manager for this app's launcher activity and builds it with
 * Robolectric, which creates the manifest's Application first. After the main looper is idled, it
 * walks the activity's view tree, and the latest dialog's tree if that dialog is showing, printing
 * the text each visible TextView shows.
 */
package com.torteren.aboutwine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: the host's part only. Starts the backend stand-in, points the HTTP layer at it, opens the
 * manifest's launcher activity (through the manifest's Application) and prints what the screen and any dialog show.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server pick a free port, and url() then reports it. The property is set
        // before the activity is built, so requests made during startup already go to this server.
        BackendServer server = BackendServer.start(0);
        System.setProperty("baseUrlIP", server.url());
        // Restricting the intent to this package means only the app's own launcher entries
        // resolve. get(0) throws when none is declared.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        // The class is loaded by the name in the manifest, and asSubclass throws if it is not an
        // Activity. setup() runs the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class))
                .setup().get();
        // Runs whatever startup posted to the main thread, so the printed views reflect it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("== Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        // getLatestDialog returns null when no dialog was created, and isShowing skips one that
        // was dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== Dialog");
            print(dialog.getWindow().getDecorView());
        }
        server.stop();
    }

    /**
     * Prints depth first in child order. A view that is not VISIBLE is skipped together with its
     * whole subtree. Empty texts print nothing, and TextView subclasses such as buttons and edit
     * fields are printed too.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
