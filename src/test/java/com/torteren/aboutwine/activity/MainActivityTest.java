package com.torteren.aboutwine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.aboutwine.base.BaseAppLication;
import com.torteren.aboutwine.fragment.DynamicTwoFragment;
import com.torteren.aboutwine.fragment.HomeCenterFragment;
import com.torteren.aboutwine.fragment.HomePageOneFragment;
import com.torteren.aboutwine.fragment.MessageThreeFragment;
import com.torteren.aboutwine.fragment.MineFourFragment;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloudnew.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloudnew.tim.uikit.dialog.CheckUpDialog;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs, profile refresh, IM chain and badge, update dialog, room float, exit. */
public class MainActivityTest extends MainHostTest {

    private static Fragment visibleTab(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertNull("one tab at a time", shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void opensOnHomeAndEachTabShowsItsFragmentAndColoursItsLabel() throws Exception {
        MainActivity main = openMain();
        int black = main.getResources().getColor(R.color.black);
        int grey = main.getResources().getColor(R.color.main_text9);
        assertTrue(visibleTab(main) instanceof HomePageOneFragment);
        int[] tabs = {R.id.ll_tab2, R.id.ll_tab_center, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab1};
        Class<?>[] fragments = {DynamicTwoFragment.class, HomeCenterFragment.class, MessageThreeFragment.class,
                MineFourFragment.class, HomePageOneFragment.class};
        int[] labels = {R.id.tv_tab_two, 0, R.id.tv_tab_three, R.id.tv_tab_four, R.id.tv_tab_one};
        int[] all = {R.id.tv_tab_one, R.id.tv_tab_two, R.id.tv_tab_three, R.id.tv_tab_four};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            assertTrue(fragments[i].getSimpleName(), fragments[i].isInstance(visibleTab(main)));
            for (int label : all) {
                assertEquals(label == labels[i] ? black : grey, ((TextView) main.findViewById(label)).getCurrentTextColor());
            }
        }
    }

    @Test
    public void profileIsRefreshedIntoDatabaseAndPreferences() throws Exception {
        MainActivity main = openMain();
        UserDataBean stored = DaoMaster.newDevSession(main, "USER_DATA_BEAN").getUserDataBeanDao().loadAll().get(0);
        assertEquals("酒友小王", stored.getNick());
        assertEquals("880001", stored.getUsercode());
        assertEquals("200", stored.getJinbi());
        assertEquals(stored.getToken(), SharedPreferencesUtils.getString(main, "Token", ""));
        assertEquals("39.9100", SharedPreferencesUtils.getString(main, "lat_app", ""));
        assertEquals(1, SharedPreferencesUtils.getInt(main, "UserSex", 0));
        assertEquals("发送图片每张10金币", SharedPreferencesUtils.getString(main, "isSendFileExplain", ""));
    }

    @Test
    public void imChainLogsInJoinsGroupSetsProfileAndBadgeShowsUnread() throws Exception {
        V2TIMManager im = V2TIMManager.getInstance();
        im.logout(null);
        TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(null);
        MainActivity main = openMain();
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, im.getLoginStatus());
        assertEquals("1", im.getLoginUser());
        assertEquals("酒友小王", TUIKitConfigs.getConfigs().getGeneralConfig().getUserNickname());

        TextView badge = main.findViewById(R.id.tv_MessageNum);
        readAll(im); // the IM stand-in outlives a test: start from nothing unread
        settle();
        assertEquals(View.GONE, badge.getVisibility());
        for (int i = 0; i < 150; i++) im.receiveC2CTextMessage("2", "你好" + i);
        settle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99+", badge.getText().toString());
        im.getMessageManager().markC2CMessageAsRead("2", null);
        settle();
        assertEquals(View.GONE, badge.getVisibility());
        for (int i = 0; i < 7; i++) im.receiveC2CTextMessage("3", "在吗");
        settle();
        assertEquals("7", badge.getText().toString());
        // A main screen opened later shows the unread total it loads.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        TextView badge2 = again.findViewById(R.id.tv_MessageNum);
        assertEquals(View.VISIBLE, badge2.getVisibility());
        assertEquals("7", badge2.getText().toString());
    }

    @Test
    public void newerVersionShowsClosableUpdateDialog() throws Exception {
        MainActivity main = openMain();
        Dialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CheckUpDialog && d.isShowing()) dialog = d;
        }
        assertNotNull(dialog);
        assertEquals("V1.2.9", ((TextView) dialog.findViewById(R.id.tv_versionsss)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_versionText)).getText().toString().contains("新增任务中心"));
        // The server answered updatestate 2: the dialog may be closed.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_close).getVisibility());
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.tv_versionSJ).performClick();
        assertFalse(dialog.isShowing());
        Intent view = lastStarted(main);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.url() + "download/aboutwine-1.2.9.apk", view.getDataString());
    }

    @Test
    public void minimisedRoomShowsFloatThatEntersAndClosesTheRoom() throws Exception {
        MainActivity main = openMain();
        VoiceRoomMasterActivity room = Robolectric.buildActivity(VoiceRoomMasterActivity.class).setup().get();
        shown(room.getWindow().getDecorView(), "最小化").performClick();
        assertEquals(MainActivity.class.getName(), lastStarted(room).getComponent().getClassName());
        View content = main.findViewById(android.R.id.content);
        shown(content, "进入").performClick();
        assertEquals(VoiceRoomMasterActivity.class.getName(), lastStarted(main).getComponent().getClassName());
        Thread.sleep(1000); // enter and close share a one-second wall-clock gate
        shown(content, "关闭").performClick();
        assertNull(shown(content, "关闭"));
        assertTrue(room.isFinishing());
    }

    @Test
    public void floatEntersTheRoomMinimisedLast() throws Exception {
        MainActivity main = openMain();
        VoiceRoomMasterActivity voice = Robolectric.buildActivity(VoiceRoomMasterActivity.class).setup().get();
        shown(voice.getWindow().getDecorView(), "最小化").performClick();
        VideoLiveRoomAudienceActivity video = Robolectric.buildActivity(VideoLiveRoomAudienceActivity.class).setup().get();
        shown(video.getWindow().getDecorView(), "最小化").performClick();
        shown(main.findViewById(android.R.id.content), "进入").performClick();
        assertEquals(VideoLiveRoomAudienceActivity.class.getName(), lastStarted(main).getComponent().getClassName());
    }

    @Test
    public void leavingARoomByBackRemovesTheFloat() throws Exception {
        MainActivity main = openMain();
        View content = main.findViewById(android.R.id.content);
        for (boolean titleBack : new boolean[]{true, false}) {
            VoiceRoomNewAudienceActivity room = Robolectric.buildActivity(VoiceRoomNewAudienceActivity.class).setup().get();
            shown(room.getWindow().getDecorView(), "最小化").performClick();
            assertNotNull(shown(content, "关闭"));
            if (titleBack) room.findViewById(R.id.rl_title_back).performClick();
            else room.onBackPressed();
            assertNull(shown(content, "关闭"));
            assertTrue(room.isFinishing());
        }
    }

    @Test
    public void afterLogoutByTokenExpiryANewLoginOpensMainWithItsUnreadTotal() throws Exception {
        logIn();
        BaseAppLication.getInstanceKit().initModules();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        V2TIMManager im = V2TIMManager.getInstance();
        readAll(im);
        UserDataBeanDao dao = DaoMaster.newDevSession(first.get(), "USER_DATA_BEAN").getUserDataBeanDao();
        UserDataBean user = dao.loadAll().get(0);
        user.setToken("expired");
        dao.insertOrReplace(user);
        first.get().findViewById(R.id.ll_tab4).performClick();
        settle();
        assertTrue(first.get().isFinishing());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, im.getLoginStatus());
        first.pause().stop().destroy(); // the system ends the finished screen
        im.login("1", "sig", null); // three messages reach the account meanwhile
        for (int i = 0; i < 3; i++) im.receiveC2CTextMessage("4", "来喝酒");
        im.logout(null);
        TextView badge = openMain().findViewById(R.id.tv_MessageNum);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity main = openMain();
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // the app reads the wall clock
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // The second press ends the process; refuse System.exit so the test JVM lives on.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
            fail("no exit");
        } catch (SecurityException expected) {
            assertTrue(main.isFinishing());
        } finally {
            System.setSecurityManager(before);
        }
    }
}
