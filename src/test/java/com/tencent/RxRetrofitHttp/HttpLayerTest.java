/*
 * Drives real screens and the EasyHttp client under Robolectric against a local MockWebServer to
 * check the request and response rules. setUp starts the server, points the baseUrlIP system
 * property at it and stores a user whose token is expected as a header. Each test queues its
 * responses before acting and then reads the recorded requests in order. settle waits for the
 * asynchronous work to finish. The tests cover a form post with token and timestamp, a multipart
 * upload with file names, and the error path for a 500 status and a refused connection.
 */
package com.tencent.RxRetrofitHttp;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.aboutwine.activity.mine.AmentNameActivity;
import com.torteren.aboutwine.activity.mine.AutonymApproveActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.torteren.aboutwine.BackendTest.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The HTTP layer's rules, through screens that use them, against a local MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    /**
     * A success body with code 0 and message "ok". The tests expect this message as a toast.
     */
    private static final String OK = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"shimingrenzheng\":\"x\"}}";
    private final MockWebServer mock = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        mock.start();
        // Requests built after this point go to the mock server. tearDown clears the property so
        // it does not leak into other tests.
        System.setProperty("baseUrlIP", mock.url("/").toString());
        UserDataBean user = new UserDataBean();
        user.setToken("tok-42");
        // The token "tok-42" stored here is the value the token-header assertions look for.
        DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "USER_DATA_BEAN").getUserDataBeanDao()
                .insertOrReplace(user);
    }

    @After
    public void tearDown() throws Exception {
        mock.shutdown();
        System.clearProperty("baseUrlIP");
    }

    /**
     * Queues the answer before the screen sends its request, types the nickname, presses the save
     * button in the title bar and waits for the outcome.
     */
    private AmentNameActivity saveNick(MockResponse answer) throws Exception {
        mock.enqueue(answer);
        AmentNameActivity a = Robolectric.buildActivity(AmentNameActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_commit)).setText("小明");
        a.findViewById(R.id.tilt_right_tv).performClick();
        settle();
        return a;
    }

    @Test
    public void tokenHeaderAndTimestampAreSent() throws Exception {
        // Taken before the request, so the sent timestamp must fall between this and the time
        // after the response.
        long before = System.currentTimeMillis();
        AmentNameActivity a = saveNick(new MockResponse().setBody(OK));
        RecordedRequest r = mock.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/app/geren/upnick", r.getPath());
        assertEquals("tok-42", r.getHeader("token"));
        // The form body is URL-encoded, so it is decoded before the nickname in Chinese characters
        // is matched.
        String body = URLDecoder.decode(r.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("nick=小明"));
        // Extracts the digits after "timestamp=". The range check below shows they are
        // milliseconds from the send time.
        long ts = Long.parseLong(body.replaceAll(".*timestamp=(\\d+).*", "$1"));
        assertTrue(ts >= before && ts <= System.currentTimeMillis());
        // Success path: the screen finishes, returns the nickname under "Result" and toasts the
        // server's msg.
        assertTrue(a.isFinishing());
        assertEquals("小明", shadowOf(a).getResultIntent().getStringExtra("Result"));
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void multipartUploadSendsFileNames() throws Exception {
        // Granted up front so that tapping a photo row opens the picker straight away instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Two responses: the first answers a request the screen makes on startup, which is taken
        // and discarded below, and the second answers the save.
        mock.enqueue(new MockResponse().setBody(OK));
        mock.enqueue(new MockResponse().setBody(OK));
        AutonymApproveActivity a = Robolectric.buildActivity(AutonymApproveActivity.class).setup().get();
        settle();
        mock.takeRequest(5, TimeUnit.SECONDS);
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_fenzheng)).setText("110101199001011234");
        pick(a, R.id.ll_shenfenz_zheng, "front.jpg");
        pick(a, R.id.ll_shenfenz_fan, "back.png");
        a.findViewById(R.id.tv_queding).performClick();
        settle();
        RecordedRequest r = mock.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/app/renzheng/save", r.getPath());
        assertTrue(r.getHeader("Content-Type").startsWith("multipart/form-data"));
        assertEquals("tok-42", r.getHeader("token"));
        // Read raw: the multipart parts carry the field names, the file names and the bytes that
        // pick wrote.
        String body = r.getBody().readUtf8();
        assertTrue(body, body.contains("name=\"zhengimg\"; filename=\"front.jpg\""));
        assertTrue(body, body.contains("name=\"fanimg\"; filename=\"back.png\""));
        // "photo-front.jpg" is the content pick wrote into front.jpg, so the file's bytes were
        // uploaded as well as its name.
        assertTrue(body, body.contains("photo-front.jpg") && body.contains("timestamp"));
        assertTrue(a.isFinishing());
    }

    /**
     * Writes a small file into the cache dir, taps the row, lets the main looper run the click,
     * and then answers the started picker with the file's Uri. The assertion message includes the
     * latest toast so a refusal shows why no picker started.
     */
    private static void pick(Activity a, int row, String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(("photo-" + name).getBytes("UTF-8"));
        }
        a.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertNotNull("picker for " + name + " " + ShadowToast.getTextOfLatestToast(), picker);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    @Test
    public void refusedConnectionAnd500ReachOnErrorOnMainThread() throws Exception {
        // A 500 through the screen: loading hidden, screen stays, no success toast.
        AmentNameActivity a = saveNick(new MockResponse().setResponseCode(500).setBody(OK));
        // A loading dialog was shown for the request and is dismissed after the 500.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        assertFalse(loading.isShowing());
        assertFalse(a.isFinishing());
        // No toast at all, so neither the "ok" message nor any other message appeared.
        assertNull(ShadowToast.getTextOfLatestToast());

        final List<String> errors = new ArrayList<>();
        SimpleCallBack<String> cb = new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Records whether the callback ran on the main looper, followed by the error
                // message.
                errors.add((Looper.myLooper() == Looper.getMainLooper()) + " " + e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                errors.add("success " + s);
            }
        };
        mock.enqueue(new MockResponse().setResponseCode(500));
        EasyHttp.post("x").execute(cb);
        settle();
        int port;
        // Binds a free port and releases it when the try block ends, so nothing listens there and
        // the next request is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("baseUrlIP", "http://127.0.0.1:" + port + "/");
        EasyHttp.post("x").execute(cb);
        settle();
        // Both failures reach onError on the main thread and never onSuccess. The first failure
        // carries "HTTP 500", and the refused connection's message is not checked.
        assertEquals(2, errors.size());
        assertTrue(errors.get(0), errors.get(0).startsWith("true HTTP 500"));
        assertTrue(errors.get(1), errors.get(1).startsWith("true "));
    }
}
