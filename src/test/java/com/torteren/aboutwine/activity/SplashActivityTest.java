/*
 * Launches SplashActivity through Robolectric and checks the agreement dialog against the version
 * stored in SPUtils under KEY_AGREEMENTS_VERSION. With nothing stored, read as 0, the dialog
 * appears; accepting stores 1 and, after MSG_DELAY, opens LoginActivity, while a stored 1 with a
 * signed-in user skips the dialog and opens MainActivity. afterDelay() proves nothing starts
 * early, then advances the main looper by exactly MSG_DELAY. Refusing ends the process through
 * System.exit, which the test intercepts with a SecurityManager.
 */
package com.torteren.aboutwine.activity;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.selector.picture.lib.tools.SPUtils;
import com.tencent.qcloudnew.tim.uikit.dialog.CommonDialog;
import com.torteren.aboutwine.BackendTest;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.activity.login.LoginActivity;
import com.torteren.aboutwine.activity.mine.AgreementYSActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Launch: the agreement dialog on first run, its links, accept, refuse, and the stored version.
 */
public class SplashActivityTest extends BackendTest {

    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static Intent afterDelay(SplashActivity splash) {
        // Nothing may start before the delay has passed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.MSG_DELAY));
        // The splash finishes itself when it moves on.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsAgreementsAndAcceptOpensLogin() {
        SplashActivity splash = launch();
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView msg = dialog.getMessage();
        String text = msg.getText().toString();
        // The titles come from string resources, so the check follows whichever locale the
        // resources resolve to.
        assertTrue(text.contains(splash.getString(R.string.user_agreement)));
        assertTrue(text.contains(splash.getString(R.string.privacy_policy)));
        assertEquals(splash.getString(R.string.accept), dialog.getPositiveButton().getText().toString());
        assertEquals(splash.getString(R.string.refuse_for_now), dialog.getNegativeButton().getText().toString());

        // Each link opens the agreement screen with the title it marks.
        Spanned spanned = (Spanned) msg.getText();
        // Both titles must be clickable spans; exactly two exist.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(msg);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals(AgreementYSActivity.class.getName(), intent.getComponent().getClassName());
            // Each link sends as "title" the exact text its span covers.
            assertEquals(text.substring(spanned.getSpanStart(link), spanned.getSpanEnd(link)),
                    intent.getStringExtra("title"));
        }

        // Accepting dismisses the dialog and stores version 1.
        dialog.getPositiveButton().performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, SPUtils.getInstance().getInt(SplashActivity.KEY_AGREEMENTS_VERSION, 0));
        assertEquals(LoginActivity.class.getName(), afterDelay(splash).getComponent().getClassName());
    }

    @Test
    public void storedVersionSkipsDialogAndTokenOpensMain() throws Exception {
        logIn();
        // Storing the current version before launch makes the splash treat the agreements as
        // accepted.
        SPUtils.getInstance().put(SplashActivity.KEY_AGREEMENTS_VERSION, 1);
        SplashActivity splash = launch();
        // No dialog was shown at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), afterDelay(splash).getComponent().getClassName());
    }

    @Test
    public void refuseFinishesAndExits() {
        SplashActivity splash = launch();
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        // A one-element array lets the anonymous manager record the status; -1 means exit was
        // never reached.
        final int[] exit = {-1};
        // The permission checks are empty so the rest of the test runs unhindered; only checkExit
        // records the status and throws to stop the exit.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkPermission(Permission perm, Object context) { }
            @Override public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            dialog.getNegativeButton().performClick();
            // Reaching this line means the click returned without calling System.exit.
            fail("System.exit not called");
        } catch (SecurityException expected) {
            // System.exit(0) reached
        } finally {
            // Removed in finally so later tests run without the interceptor.
            System.setSecurityManager(null);
        }
        assertEquals(0, exit[0]);
        assertTrue(splash.isFinishing());
        // Refusing stores nothing, so the next launch shows the dialog again.
        assertEquals(0, SPUtils.getInstance().getInt(SplashActivity.KEY_AGREEMENTS_VERSION, 0));
        // Even after the delay no screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.MSG_DELAY));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
