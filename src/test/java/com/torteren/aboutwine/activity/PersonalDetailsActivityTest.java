/*
 * Opens the profile screen through Robolectric with the extras "isSelfOrOther" and "userid",
 * settles pending requests, and checks the views filled from the local server's seeded users.
 * open() stores the activity in the page field that text() and click() read, so each test opens
 * the page before using them. click() returns the next activity the page started, or null when it
 * started none. dao() reads the app's GreenDAO user table so tests can see whether the signed-in
 * row was overwritten, kept or cleared.
 */
package com.torteren.aboutwine.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloudnew.tim.uikit.modules.chat.base.ChatInfo;
import com.torteren.aboutwine.BackendTest;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.aboutwine.TXKit.chat.ChatActivity;
import com.torteren.aboutwine.activity.dongtai.FriendsSetingActivity;
import com.torteren.aboutwine.activity.login.LoginActivity;
import com.torteren.aboutwine.activity.mine.EditDataActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile page, for the signed-in user and for another user. */
public class PersonalDetailsActivityTest extends BackendTest {

    /**
     * The screen under test; set by open() and read by every other helper.
     */
    private PersonalDetailsActivity page;

    private void open(String selfOrOther, String userid) throws Exception {
        // setup() runs the activity through create, start and resume with the extras the page
        // reads.
        page = Robolectric.buildActivity(PersonalDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PersonalDetailsActivity.class).putExtra("isSelfOrOther", selfOrOther).putExtra("userid", userid)).setup().get();
        // Waits for the profile request so the views hold the server's answer.
        settle();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Clicks a view, lets the request finish, and returns the screen started, if any. */
    private Intent click(int id) throws Exception {
        page.findViewById(id).performClick();
        settle();
        // getNextStartedActivity removes the intent it returns, so each click() sees only what
        // that click started.
        return shadowOf(page).getNextStartedActivity();
    }

    private static UserDataBeanDao dao() {
        // Opens a fresh session on the "USER_DATA_BEAN" database each call, so reads see what the
        // activity has written by then.
        return DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "USER_DATA_BEAN").getUserDataBeanDao();
    }

    @Test
    public void ownPageShowsTheRefreshedProfileAndTheEditEntry() throws Exception {
        logIn();
        // "self" with no userid shows the signed-in user.
        open("self", null);
        assertEquals("酒友小王", text(R.id.heard_text));
        assertEquals("ID：880001", text(R.id.tv_identity));
        assertEquals("粉丝 0", text(R.id.tv_beanvermicelli));
        assertEquals("品酒，交友，分享生活", text(R.id.tv_signature));
        assertEquals("1/1", text(R.id.tv_image_sum));
        // The own-profile view hides the follow button, the bottom action bar and the other-user
        // header.
        assertEquals(View.GONE, page.findViewById(R.id.tv_guanzhuBtn).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.botton_linyout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rl_other).getVisibility());
        // The refreshed profile is stored over the signed-in row.
        assertEquals(1, dao().loadAll().size());
        assertEquals("酒友小王", dao().loadAll().get(0).getNick());
        // The own-profile header row opens the edit screen.
        assertEquals(EditDataActivity.class.getName(), click(R.id.rl_myself).getComponent().getClassName());
    }

    @Test
    public void otherPageShowsTheirDataAndFollowChatGiftsWork() throws Exception {
        UserDataBean me = logIn();
        // User 3 is seeded as already followed, hence "已关注" below.
        open("other", "3");
        assertEquals("阿杰", text(R.id.heard_text));
        assertEquals("ID：880003", text(R.id.tv_identity));
        assertEquals(View.VISIBLE, page.findViewById(R.id.botton_linyout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rl_myself).getVisibility());
        assertEquals("已关注", text(R.id.tv_guanzhuBtn));
        // Each click waits for the server, so the toast and label show the toggled state:
        // unfollow, then follow again.
        click(R.id.tv_guanzhuBtn);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals("+关注", text(R.id.tv_guanzhuBtn));
        click(R.id.tv_guanzhuBtn);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", text(R.id.tv_guanzhuBtn));

        Intent chat = click(R.id.tv_chat);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets its peer as a Serializable ChatInfo under "chatInfo", a one-to-one
        // conversation.
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("3", info.getId());
        assertEquals("阿杰", info.getChatName());
        assertEquals(V2TIMConversation.V2TIM_C2C, info.getType());

        Intent shop = click(R.id.tv_sendLW);
        assertEquals(WebShopActivity.class.getName(), shop.getComponent().getClassName());
        // The gift link is built from the server base URL plus the signed-in token and the viewed
        // user's id as "jiuzhuangid".
        assertTrue(shop.getStringExtra("shopUrl").startsWith(server.url() + "shangcheng/"));
        assertTrue(shop.getStringExtra("shopUrl").endsWith("token=" + me.getToken() + "&jiuzhuangid=3"));

        Intent settings = click(R.id.rl_moreOnclick);
        assertEquals(FriendsSetingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("3", settings.getStringExtra("userid"));
        // The signed-in row is left as it was.
        assertEquals(me.getToken(), dao().loadAll().get(0).getToken());
    }

    @Test
    public void unknownUserShowsTheMessageAndExpiredTokenLogsOut() throws Exception {
        UserDataBean me = logIn();
        // Id 99 is unknown to the server, which answers with its message.
        open("other", "99");
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        // With no state from the server the follow button sends nothing.
        assertNull(click(R.id.tv_guanzhuBtn));
        assertEquals("+关注", text(R.id.tv_guanzhuBtn));
        // Drains anything still queued before the next page opens.
        shadowOf(Looper.getMainLooper()).idle();

        // Stores a token the server rejects, so the next profile request fails as expired.
        me.setToken("expired");
        dao().insertOrReplace(me);
        open("other", "2");
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // An expired session empties the user table and sends the user to the login screen.
        assertTrue(dao().loadAll().isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
