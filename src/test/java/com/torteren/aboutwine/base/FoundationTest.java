package com.torteren.aboutwine.base;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.selector.picture.lib.tools.SPUtils;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.qcloudnew.tim.uikit.dialog.CommonDialog;
import com.torteren.aboutwine.BackendTest;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.aboutwine.activity.SplashActivity;
import com.torteren.aboutwine.activity.login.LoginActivity;
import com.torteren.aboutwine.activity.mine.AgreementSetActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Foundation rules: the stored user, logout, ActivityCollor and CommonDialog.Builder.
 */
public class FoundationTest extends BackendTest {

    /**
     * Every test starts past the agreement dialog, so SplashActivity does not stop on it.
     */
    @Before
    public void agreed() {
        SPUtils.getInstance().put(SplashActivity.KEY_AGREEMENTS_VERSION, 1);
    }

    private static UserDataBeanDao dao() {
        // This is the database name the app uses, so the tests read and change the app's own
        // stored user.
        return DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "USER_DATA_BEAN").getUserDataBeanDao();
    }

    private static UserDataBean user(String token, String nick) {
        UserDataBean user = new UserDataBean();
        // A fixed id makes a second insertOrReplace overwrite the row instead of adding one.
        user.setUserId(7);
        user.setToken(token);
        user.setNick(nick);
        return user;
    }

    @Test
    public void storedUserIsReplacedAndSurvivesRestart() {
        dao().insertOrReplace(user("t1", "old"));
        dao().insertOrReplace(user("t2", "new"));
        // The same id leaves one row, holding the latest values.
        assertEquals(1, dao().loadAll().size());
        // A fresh activity reads the stored user as it would after a restart.
        UserDataBean seen = Robolectric.buildActivity(SplashActivity.class).setup().get().userDataBean;
        assertEquals("t2", seen.getToken());
        assertEquals("new", seen.getNick());
    }

    @Test
    public void logoutClearsUserAndPrefsKeepsAgreementAndFinishesAll() {
        dao().insertOrReplace(user("t1", "me"));
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "token", "t1");
        // Two live activities check that logout finishes every one, not only the caller.
        AgreementSetActivity first = Robolectric.buildActivity(AgreementSetActivity.class).setup().get();
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Logout clears the user table and the token pref, keeps the agreement version, finishes
        // all activities and opens login from the given one.
        BaseActivity.logout(second);
        assertTrue(dao().loadAll().isEmpty());
        assertNull(SharedPreferencesUtils.getString(RuntimeEnvironment.getApplication(), "token", null));
        // The agreement version lives in SPUtils, apart from the cleared prefs, so a logged-out
        // user skips the dialog.
        assertEquals(1, SPUtils.getInstance().getInt(SplashActivity.KEY_AGREEMENTS_VERSION, 0));
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        Intent login = shadowOf(second).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A new user: the next screen sees an empty token.
        assertEquals("", Robolectric.buildActivity(SplashActivity.class).setup().get().userDataBean.getToken());
    }

    @Test
    public void commonDialogButtonsAndDividers() {
        AgreementSetActivity activity = Robolectric.buildActivity(AgreementSetActivity.class).setup().get();
        final int[] clicked = {0};
        // One button, a title, a message that wins over a content view.
        CommonDialog one = new CommonDialog.Builder(activity).setTitle("T").setMessage("M")
                .setContentView(new TextView(activity))
                .setPositiveButton("OK", (d, which) -> clicked[0] = which).create();
        one.show();
        assertEquals(View.VISIBLE, one.getTitle().getVisibility());
        assertEquals("M", one.getMessage().getText().toString());
        assertEquals(View.GONE, one.getContentLayout().getVisibility());
        assertEquals(View.GONE, one.getNegativeButton().getVisibility());
        assertEquals(View.GONE, one.getButtonDivider().getVisibility());
        assertEquals(View.VISIBLE, one.findViewById(R.id.common_dialog_bottom_divider).getVisibility());
        one.getPositiveButton().performClick();
        // which is -1 for the positive button, as in DialogInterface.BUTTON_POSITIVE.
        assertEquals(-1, clicked[0]);
        // Clicking a button also dismisses the dialog.
        assertFalse(one.isShowing());

        // Two buttons: both and the divider between them show; colours apply.
        CommonDialog two = new CommonDialog.Builder(activity).setMessage("M")
                .setPositiveButton("OK", (d, w) -> { }).setNegativeButton("No", (d, w) -> { })
                .setNegativeButtonColor("#00FF00").create();
        // These are checked without show(), because create() already sets visibility.
        assertEquals(View.VISIBLE, two.getButtonDivider().getVisibility());
        assertEquals(View.VISIBLE, two.getNegativeButton().getVisibility());
        // "#00FF00" parses to Color.GREEN.
        assertEquals(Color.GREEN, two.getNegativeButton().getCurrentTextColor());
        // With no title set, the title is hidden.
        assertEquals(View.GONE, two.getTitle().getVisibility());

        // No buttons and a content view: no buttons, no dividers, the view replaces the message.
        TextView content = new TextView(activity);
        CommonDialog none = new CommonDialog.Builder(activity).setContentView(content).create();
        assertEquals(View.GONE, none.getPositiveButton().getVisibility());
        assertEquals(View.GONE, none.getNegativeButton().getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.common_dialog_bottom_divider).getVisibility());
        assertEquals(View.GONE, none.getMessage().getVisibility());
        assertEquals(View.VISIBLE, none.getContentLayout().getVisibility());
        // The given view itself is added, as the first child.
        assertSame(content, none.getContentLayout().getChildAt(0));
    }
}
