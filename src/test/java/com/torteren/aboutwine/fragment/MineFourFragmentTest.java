package com.torteren.aboutwine.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.aboutwine.activity.FollowersAndFansActivity;
import com.torteren.aboutwine.activity.MainActivity;
import com.torteren.aboutwine.activity.MainHostTest;
import com.torteren.aboutwine.activity.MyBackpackActivity;
import com.torteren.aboutwine.activity.PersonalDetailsActivity;
import com.torteren.aboutwine.activity.TaskCenterActivity;
import com.torteren.aboutwine.activity.WebShopActivity;
import com.torteren.aboutwine.activity.dongtai.MyDynamicListActivity;
import com.torteren.aboutwine.activity.login.AmendPassWordActivity;
import com.torteren.aboutwine.activity.login.LoginActivity;
import com.torteren.aboutwine.activity.mine.AgreementSetActivity;
import com.torteren.aboutwine.activity.mine.AutonymApproveActivity;
import com.torteren.aboutwine.activity.mine.BlacklistActivity;
import com.torteren.aboutwine.activity.mine.DressUpMallActivity;
import com.torteren.aboutwine.activity.mine.InviteFriendsActivity;
import com.torteren.aboutwine.activity.mine.MineNobilityActivity;
import com.torteren.aboutwine.activity.mine.MineRoomCollectActivity;
import com.torteren.aboutwine.activity.mine.MyTeamActivity;
import com.torteren.aboutwine.activity.mine.MyWalletActivity;
import com.torteren.aboutwine.activity.mine.SettingActivity;
import com.torteren.aboutwine.dialog.CheckUpDialog;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab (MainActivity's fourth tab): profile, sign-in, entries, token expiry. */
public class MineFourFragmentTest extends MainHostTest {

    private MainActivity openMine() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.ll_tab4).performClick();
        settle();
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsProfileCountersAndStates() throws Exception {
        MainActivity main = openMine();
        assertEquals("酒友小王", text(main, R.id.tv_nicheng));
        assertEquals("ID：880001", text(main, R.id.tv_usercodeid));
        assertEquals("1", text(main, R.id.tv_guanzhuNum));
        assertEquals("0", text(main, R.id.tv_fensiNum));
        assertEquals("1", text(main, R.id.tv_dongtai));
        assertEquals("0", text(main, R.id.tv_RoomSCNum));
        assertEquals("未认证", text(main, R.id.tv_shimingrenrz));
        assertEquals("未认证", text(main, R.id.tv_videoRz));
        assertEquals("开通贵族", text(main, R.id.tv_guizudengji));
    }

    @Test
    public void signInShowsCoinsWonOncePerDay() throws Exception {
        MainActivity main = openMine();
        main.findViewById(R.id.ll_signIn).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CheckUpDialog && dialog.isShowing());
        assertEquals("恭喜您获得10金币", ((TextView) dialog.findViewById(R.id.tv_title_sign)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.iv_closeIcon).performClick();
        assertFalse(dialog.isShowing());
        main.findViewById(R.id.ll_signIn).performClick();
        settle();
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        MainActivity main = openMine();
        int[] ids = {R.id.ll_editData, R.id.rl_guanzhu, R.id.rl_fensi, R.id.rl_dongtaiMine, R.id.rl_RoomShoucang,
                R.id.ll_mybeibao, R.id.ll_guizu, R.id.ll_myWallet, R.id.ll_zhuangbanShop, R.id.ll_autony_shiming,
                R.id.ll_taskCenter, R.id.ll_yaoqing, R.id.ll_myTeam, R.id.ll_blackList, R.id.ll_setting, R.id.ll_xieyi,
                R.id.lin_commission, R.id.ll_wodedingdanBTn, R.id.tv_dingdanBTn3, R.id.lin_addressBtn};
        Class<?>[] screens = {PersonalDetailsActivity.class, FollowersAndFansActivity.class,
                FollowersAndFansActivity.class, MyDynamicListActivity.class, MineRoomCollectActivity.class,
                MyBackpackActivity.class, MineNobilityActivity.class, MyWalletActivity.class, DressUpMallActivity.class,
                AutonymApproveActivity.class, TaskCenterActivity.class, InviteFriendsActivity.class,
                MyTeamActivity.class, BlacklistActivity.class, SettingActivity.class, AgreementSetActivity.class,
                WebShopActivity.class, WebShopActivity.class, WebShopActivity.class, WebShopActivity.class};
        while (lastStarted(main) != null) ; // drops what main started itself (the permission request)
        String token = DaoMaster.newDevSession(main, "USER_DATA_BEAN").getUserDataBeanDao().loadAll().get(0).getToken();
        for (int i = 0; i < ids.length; i++) {
            Intent next = lastStartedAfterClick(main, ids[i]);
            String name = main.getResources().getResourceEntryName(ids[i]);
            assertEquals(name, screens[i].getName(), next.getComponent().getClassName());
            assertNotNull(name + " is declared", main.getPackageManager().resolveActivity(next, 0));
            if (screens[i] == WebShopActivity.class) {
                assertTrue(name, next.getStringExtra("shopUrl").startsWith(server.url() + "shangcheng/"));
                assertTrue(name, next.getStringExtra("shopUrl").contains(token));
            }
        }
        assertEquals("Fans", lastStartedAfterClick(main, R.id.rl_fensi).getStringExtra("isFollowerOrFans"));
        assertTrue(lastStartedAfterClick(main, R.id.tv_dingdanBTn3).getStringExtra("shopUrl").endsWith("&id=3"));
        // Video verification needs the real-name one first.
        assertNull(lastStartedAfterClick(main, R.id.ll_video_shiming));
        assertEquals("请先实名认证！", ShadowToast.getTextOfLatestToast());
        // Settings has one row, change password.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, lastStartedAfterClick(main, R.id.ll_setting)).setup().get();
        ((View) shown(setting.getWindow().getDecorView(), "修改密码").getParent()).performClick();
        assertEquals(AmendPassWordActivity.class.getName(), lastStarted(setting).getComponent().getClassName());
    }

    /** Clicks id and idles the looper (the bound click handlers take one click a frame). */
    private static Intent lastStartedAfterClick(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return lastStarted(main);
    }

    @Test
    public void expiredTokenClearsUserAndOpensLogin() throws Exception {
        MainActivity main = openMain();
        UserDataBeanDao dao = DaoMaster.newDevSession(main, "USER_DATA_BEAN").getUserDataBeanDao();
        UserDataBean user = dao.loadAll().get(0);
        user.setToken("expired");
        dao.insertOrReplace(user);
        main.findViewById(R.id.ll_tab4).performClick();
        settle();
        assertTrue(dao.loadAll().isEmpty());
        assertEquals("", SharedPreferencesUtils.getString(main, "Token", ""));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), lastStarted(main).getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
