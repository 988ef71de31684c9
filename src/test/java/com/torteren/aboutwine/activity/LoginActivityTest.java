/*
 * Exercises LoginActivity against the test backend. tryLogin() fills the phone, password and
 * agreement checkbox and then clicks tv_login. After each attempt the test reads the users stored
 * in the "USER_DATA_BEAN" database, the latest toast and the next started activity. The seeded
 * account is stored and opens MainActivity, while the second number leads to profile completion.
 * Bad input and a wrong password leave nothing stored and start nothing.
 */
package com.torteren.aboutwine.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.torteren.aboutwine.BackendTest;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.aboutwine.activity.login.ForGetPassWordActivity;
import com.torteren.aboutwine.activity.login.LoginActivity;
import com.torteren.aboutwine.activity.login.PerfecttheinformationActivity;
import com.torteren.aboutwine.activity.login.RegisterActivity;
import com.torteren.aboutwine.activity.mine.AgreementYSActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen's checks, the login against the backend and its links. */
public class LoginActivityTest extends BackendTest {

    /**
     * Null at the start of each test, because JUnit creates a new instance per test. It is built
     * by tryLogin() or directly by the links test.
     */
    private LoginActivity login;

    /**
     * Later calls reuse the same screen and overwrite its fields, so one test can make several
     * attempts in a row.
     */
    private void tryLogin(String phone, String password, boolean agreed) throws Exception {
        if (login == null) {
            login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        }
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.chckBox)).setChecked(agreed);
        login.findViewById(R.id.tv_login).performClick();
        settle();
    }

    private List<UserDataBean> stored() {
        // Opens a session on the same database name that BackendTest.logIn() writes to, with the
        // activity as context, and loads the rows afresh on each call.
        return DaoMaster.newDevSession(login, "USER_DATA_BEAN").getUserDataBeanDao().loadAll();
    }

    @Test
    public void seededAccountLogsInIsStoredAndMainOpens() throws Exception {
        tryLogin(PHONE, PASSWORD, true);
        assertEquals(1, stored().size());
        // The backend issues a 32-character token for the seeded account, and the screen must
        // store it unchanged.
        assertEquals(32, stored().get(0).getToken().length());
        assertEquals(PHONE, stored().get(0).getLoginname());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void incompleteProfileOpensProfileCompletion() throws Exception {
        tryLogin("13800000001", PASSWORD, true);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(PerfecttheinformationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void badInputShowsItsToastAndSendsNothing() throws Exception {
        // This number has 10 digits, one fewer than PHONE, so the screen's own check rejects it.
        tryLogin("1380000000", PASSWORD, true);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        tryLogin(PHONE, "", true);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        tryLogin(PHONE, PASSWORD, false);
        assertEquals("请先勾选用户和隐私协议", ShadowToast.getTextOfLatestToast());
        // No loading dialog was ever shown and nobody was stored: no request went out.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(stored().isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // The backend refuses this password, and the screen shows the server's message "密码错误" as
        // its toast.
        tryLogin(PHONE, "654321", true);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void linksOpenRegisterForgotPasswordAndAgreements() throws Exception {
        // Built here directly because no login attempt is made.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(RegisterActivity.class.getName(), clicked(R.id.tv_goZhuche).getComponent().getClassName());
        assertEquals(ForGetPassWordActivity.class.getName(), clicked(R.id.tv_forgetPass).getComponent().getClassName());
        Intent user = clicked(R.id.tv_yonghu);
        assertEquals(AgreementYSActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(login.getString(R.string.title_user_agreement), user.getStringExtra("title"));
        assertEquals(login.getString(R.string.title_privacy_policy), clicked(R.id.tv_yinsi).getStringExtra("title"));
    }

    /**
     * settle() runs before the queue is read. getNextStartedActivity consumes the intent, so each
     * click returns its own start.
     */
    private Intent clicked(int id) throws Exception {
        login.findViewById(id).performClick();
        settle();
        return shadowOf(login).getNextStartedActivity();
    }
}
