package com.torteren.aboutwine;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.aboutwine.bean.login.LoginUserBean;

import backend.BackendServer;

import okhttp3.FormBody;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Tests against the backend stand-in: it runs on a free port and the baseUrlIP setting points the HTTP layer at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the server take any free port, so parallel or back-to-back runs do not
        // collide.
        server = BackendServer.start(0);
        // logIn appends paths without a leading slash, so this URL must end in one.
        System.setProperty("baseUrlIP", server.url());
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("baseUrlIP");
    }

    /** Lets every request in flight finish and runs the main thread until it is idle. */
    public static void settle() throws InterruptedException {
        // Gives up silently after about 5 s (500 rounds of 10 ms), even if calls are still
        // running.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Only calls running on the EasyHttp client count. Requests sent through other clients
            // are not waited for.
            if (EasyHttp.getOkHttpClient().dispatcher().runningCallsCount() == 0) {
                // The last call to finish may have posted its callback just now, so the main
                // looper is run once more.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            Thread.sleep(10);
        }
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        settle();
    }

    /** Signs the seeded account in at the backend and stores the user as the login screen does; returns it. */
    protected UserDataBean logIn() throws Exception {
        Request request = new Request.Builder().url(server.url() + "app/login/login")
                .post(new FormBody.Builder().add("loginname", PHONE).add("password", PASSWORD).build()).build();
        // Goes straight through the OkHttp client, so no screen and no loading dialog are
        // involved.
        String json = EasyHttp.getOkHttpClient().newCall(request).execute().body().string();
        LoginUserBean.DataBean data = new Gson().fromJson(json, LoginUserBean.class).getData();
        UserDataBean user = new UserDataBean();
        user.setUserId(data.getUser().getId());
        user.setToken("" + data.getToken());
        user.setTengxuncode(data.getUser().getTengxuncode());
        // Same database name as the screens read, and insertOrReplace overwrites any user stored
        // before.
        DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "USER_DATA_BEAN").getUserDataBeanDao()
                .insertOrReplace(user);
        return user;
    }
}
