/*
 * Drives the forgot-password and change-password screens under Robolectric against the local test
 * server from BackendTest, then asks that server directly which password now logs in. The reset
 * test waits for the captcha image to reach the server, reads the captcha and SMS code back from
 * the server, and walks the resend countdown by advancing the main looper's clock. The change test
 * signs in first through logIn(). Both rely on PHONE and PASSWORD naming the seeded account.
 */
package com.torteren.aboutwine.activity;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.torteren.aboutwine.BackendTest;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.activity.login.AmendPassWordActivity;
import com.torteren.aboutwine.activity.login.ForGetPassWordActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reset a forgotten password, change the password. */
public class PasswordTest extends BackendTest {

    /** The code the backend answers to a login with this password. */
    private int serverLogin(String password) throws Exception {
        // Posts the login form straight through the app's OkHttp client, bypassing every screen,
        // so the answer reflects what the server stored; the tests read 0 as accepted and 1 as
        // refused.
        Request request = new Request.Builder().url(server.url() + "app/login/login")
                .post(new FormBody.Builder().add("loginname", PHONE).add("password", password).build()).build();
        return new JSONObject(EasyHttp.getOkHttpClient().newCall(request).execute().body().string()).getInt("code");
    }

    @Test
    public void forgotPasswordLoadsCaptchaCountsDownAndResets() throws Exception {
        ForGetPassWordActivity screen = Robolectric.buildActivity(ForGetPassWordActivity.class).setup().get();
        // Glide fetches the captcha image from the local server.
        for (int i = 0; i < 500 && server.lastCaptcha() == null; i++) {
            // Polls up to 500 times at 10 ms, about 5 seconds, idling the main looper each time so
            // Glide's callbacks can run and the request can land.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(server.lastCaptcha());
        TextView button = screen.findViewById(R.id.tv_get_code);
        type(screen, R.id.et_phone, PHONE);
        click(screen, R.id.tv_get_code);
        // A phone with an empty captcha is refused before any code is sent, so the countdown never
        // starts and the button stays enabled.
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(button.isEnabled());

        type(screen, R.id.et_image_code, server.lastCaptcha());
        click(screen, R.id.tv_get_code);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(button.isEnabled());
        // Advancing 30 seconds leaves 30 seconds of countdown, which the button shows as "30s".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s", button.getText().toString());
        assertFalse(button.isEnabled());
        // Another 31 seconds, 61 in all, passes the end of the countdown, so the label and the
        // enabled state come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());

        type(screen, R.id.et_code, server.smsCode(PHONE));
        type(screen, R.id.et_newPassWord, "12345");
        click(screen, R.id.tv_queding);
        // Five characters is under the six-character minimum, so the screen stays open.
        assertEquals("请输入不少于6位的密码", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        type(screen, R.id.et_newPassWord, "abcdef");
        click(screen, R.id.tv_queding);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // After the reset the seeded password is refused (1) and the new one accepted (0).
        assertEquals(1, serverLogin(PASSWORD));
        assertEquals(0, serverLogin("abcdef"));
    }

    @Test
    public void changePasswordRefusesMismatchAndWrongOldThenClosesOnSuccess() throws Exception {
        logIn();
        AmendPassWordActivity screen = Robolectric.buildActivity(AmendPassWordActivity.class).setup().get();
        type(screen, R.id.et_phone_pass, PASSWORD);
        type(screen, R.id.et_newPassWordOne, "abcdef");
        type(screen, R.id.et_newPassWordTwo, "abcdeg");
        // The old password is right here, so the toast comes from the mismatch alone.
        click(screen, R.id.tv_Commit);
        assertEquals("两次密码不相同", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_newPassWordTwo, "abcdef");
        // The new passwords now match, so the refusal comes from the wrong old password.
        type(screen, R.id.et_phone_pass, "000000");
        click(screen, R.id.tv_Commit);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        type(screen, R.id.et_phone_pass, PASSWORD);
        click(screen, R.id.tv_Commit);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(0, serverLogin("abcdef"));
    }
}
