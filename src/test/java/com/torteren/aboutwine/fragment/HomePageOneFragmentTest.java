package com.torteren.aboutwine.fragment;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.gson.Gson;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.aboutwine.activity.MainActivity;
import com.torteren.aboutwine.activity.MainHostTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (MainActivity's first tab) with banners, notices, nearby people and location. */
public class HomePageOneFragmentTest extends MainHostTest {

    /**
     * The banner count is the adapter count of the carousel's pager.
     */
    private static int banners(MainActivity main) {
        return pagerOf(main.findViewById(R.id.xBanner)).getAdapter().getCount();
    }

    private static ViewPager pagerOf(View banner) {
        ViewGroup group = (ViewGroup) banner;
        // The carousel must hold its pager as its only child, so a changed layout fails here
        // instead of casting the wrong view.
        assertEquals("the carousel shows its pager", 1, group.getChildCount());
        return (ViewPager) group.getChildAt(0);
    }

    private static int people(MainActivity main) {
        return ((RecyclerView) main.findViewById(R.id.recy_viewFans)).getAdapter().getItemCount();
    }

    @Test
    public void homeTabShowsBannersNoticesAndNearbyPeople() throws Exception {
        MainActivity main = openMain();
        // The seeded server gives three banners, three notices and ten people on the first page.
        assertEquals(3, banners(main));
        MarqueeView notices = main.findViewById(R.id.marqueeView);
        StringBuilder lines = new StringBuilder();
        // Only the notice views added to the marquee are read, with a '|' after each.
        for (int i = 0; i < notices.getChildCount(); i++) {
            lines.append(((TextView) notices.getChildAt(i)).getText()).append('|');
        }
        assertEquals("欢迎来到约酒，文明交友从这里开始|每日签到可领取金币|完善资料即可领取任务奖励|", lines.toString());
        assertEquals(10, people(main));
        assertNotNull(shown(main.findViewById(R.id.recy_viewFans), "暖暖"));
        // With data loaded, the state layout stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.state_layout).getVisibility());
    }

    @Test
    public void refreshAndPagingLoadNearbyPeople() throws Exception {
        MainActivity main = openMain();
        SmartRefreshLayout refresh = main.findViewById(R.id.smartrefreshlayout);
        assertTrue(refresh.autoLoadMore());
        settle();
        // Page two adds three people, going from 10 to 13.
        assertEquals(13, people(main));
        assertTrue(refresh.autoLoadMore());
        settle();
        // The third page is empty, so the count stays at 13.
        assertEquals(13, people(main));
        assertFalse("an empty page ends the paging", refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        settle();
        // A refresh reloads page one and replaces the list, banners and notices instead of
        // appending.
        assertEquals(10, people(main));
        assertEquals(3, banners(main));
        assertEquals("the notices are replaced", 3, ((MarqueeView) main.findViewById(R.id.marqueeView)).getChildCount());
        assertTrue("a refresh starts the paging again", refresh.autoLoadMore());
    }

    @Test
    public void failedLoadMoreLoadsThatPageNextTime() throws Exception {
        MainActivity main = openMain();
        SmartRefreshLayout refresh = main.findViewById(R.id.smartrefreshlayout);
        // Port 1 on loopback refuses connections, so this load fails; the retry after switching
        // back must ask for the same page and reach 13, not skip to the empty third.
        System.setProperty("baseUrlIP", "http://127.0.0.1:1/");
        assertTrue(refresh.autoLoadMore());
        settle();
        System.setProperty("baseUrlIP", server.url());
        assertTrue(refresh.autoLoadMore());
        settle();
        assertEquals(13, people(main));
    }

    @Test
    public void aReusedRowShowsOnlyItsOwnPersonsStateAndSignature() throws Exception {
        MainActivity main = openMain();
        RecyclerView list = main.findViewById(R.id.recy_viewFans);
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder bound three times acts as a recycled row, so no person's state may leak into
        // the next one.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);    // 阿杰: online, with a signature
        adapter.bindViewHolder(row, 5);    // 老陈: offline, male
        // 阿杰's online state must not remain after 老陈 is bound.
        assertEquals("不在线", ((TextView) row.itemView.findViewById(R.id.tv_onlineText)).getText().toString());
        adapter.bindViewHolder(row, 0);    // 暖暖: no signature
        // A missing signature must clear the text instead of keeping 阿杰's.
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_qianming)).getText().toString());
    }

    @Test
    public void failedRequestShowsNoNetworkState() throws Exception {
        MainActivity main = openMain();
        // With the server stopped, the refresh fails and the no-network state shows.
        server.stop();
        SmartRefreshLayout refresh = main.findViewById(R.id.smartrefreshlayout);
        assertTrue(refresh.autoRefresh());
        settle();
        View state = main.findViewById(R.id.state_layout);
        assertEquals(View.VISIBLE, state.getVisibility());
        assertNotNull(shown(state, "网络连接失败，请检查网络"));
        assertTrue("the refresh has ended", refresh.autoRefresh());
    }

    @Test
    public void locationFixShowsCityUpdatesServerAndLoadsAreaBanner() throws Exception {
        // Without location permission, the city shows 未知.
        MainActivity denied = openMain();
        assertEquals("未知", ((TextView) denied.findViewById(R.id.tv_address)).getText().toString());
        Application app = RuntimeEnvironment.getApplication();
        // Permission and a last-known GPS fix are set first, then a new MainActivity is built to
        // pick them up.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.93);
        fix.setLongitude(116.45);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertEquals("北京市", ((TextView) main.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("朝阳区 and the city-wide one", 2, pagerOf(main.findViewById(R.id.xBannerJiuZ)).getAdapter().getCount());
        // The stored user's token lets the test query the server as the app would.
        String token = DaoMaster.newDevSession(app, "USER_DATA_BEAN").getUserDataBeanDao().loadAll().get(0).getToken();
        Request info = new Request.Builder().url(server.url() + "app/user/getUinfo").header("token", token)
                .post(new FormBody.Builder().build()).build();
        Map<?, ?> me = (Map<?, ?>) new Gson().fromJson(EasyHttp.getOkHttpClient().newCall(info).execute().body().string(), Map.class).get("data");
        // The fix's coordinates and the resolved city must have reached the server.
        assertEquals("39.93 116.45 北京市", me.get("lat") + " " + me.get("lon") + " " + me.get("shi"));
    }
}
