/*
 * Checks AgreementYSActivity and AgreementSetActivity against the test backend. agreementHtml()
 * opens the agreement screen with a title taken from resources and checks that the title bar shows
 * it. It then returns the HTML the WebView last received through loadDataWithBaseURL. The
 * user-agreement and privacy titles must each yield their own heading, and the settings rows must
 * start the agreement screen with the matching title.
 */
package com.torteren.aboutwine.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.torteren.aboutwine.BackendTest;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.activity.mine.AgreementSetActivity;
import com.torteren.aboutwine.activity.mine.AgreementYSActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement screens. */
public class AgreementTest extends BackendTest {

    /** Opens the agreement screen with the title extra and answers the HTML its web view got. */
    private String agreementHtml(int title) throws Exception {
        // The extra carries the resolved string, not the resource id, and the test expects each
        // title to load its own agreement from the server.
        String text = RuntimeEnvironment.getApplication().getString(title);
        AgreementYSActivity screen = Robolectric.buildActivity(AgreementYSActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AgreementYSActivity.class).putExtra("title", text))
                .setup().get();
        settle();
        assertEquals(text, ((TextView) screen.findViewById(R.id.tv_title_text)).getText().toString());
        WebView web = screen.findViewById(R.id.webView);
        // getLastLoadDataWithBaseURL is null if the screen never loaded data, in which case
        // reading data throws.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void eachTitleLoadsItsOwnAgreementFromTheServer() throws Exception {
        String user = agreementHtml(R.string.title_user_agreement);
        assertTrue(user, user.contains("<h3>用户协议</h3>"));
        String privacy = agreementHtml(R.string.title_privacy_policy);
        assertTrue(privacy, privacy.contains("<h3>隐私政策</h3>"));
    }

    @Test
    public void settingsShowTheVersionAndRowsOpenTheAgreements() throws Exception {
        AgreementSetActivity screen = Robolectric.buildActivity(AgreementSetActivity.class).setup().get();
        // The version is read without settle(), so it must already be set by the end of setup.
        assertEquals("V1.0", ((TextView) screen.findViewById(R.id.tv_version)).getText().toString());
        screen.findViewById(R.id.ll_yonghuxieyi).performClick();
        settle();
        Intent user = shadowOf(screen).getNextStartedActivity();
        assertEquals(AgreementYSActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(screen.getString(R.string.title_user_agreement), user.getStringExtra("title"));
        screen.findViewById(R.id.ll_yinsixieyi).performClick();
        settle();
        assertEquals(screen.getString(R.string.title_privacy_policy),
                shadowOf(screen).getNextStartedActivity().getStringExtra("title"));
    }
}
