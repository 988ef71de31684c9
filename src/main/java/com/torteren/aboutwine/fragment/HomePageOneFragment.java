/*
 * Builds a home screen with two image carousels, a scrolling notice line, a paged list of nearby
 * people and an online marker for one featured room. initView starts a one-shot location fix and
 * fires the banner, notice, nearby-people and featured-room requests; each response fills a list
 * field and refreshes its view. The location callback uploads the position and, once, requests the
 * region banner with the area code it received. Pull-to-refresh and load-more share the fansPage
 * counter with getNearbyData, which moves it back when a page fails. Carousel autoplay, marquee
 * flipping and the location client follow the fragment lifecycle.
 */
package com.torteren.aboutwine.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.TXKit.chat.ChatActivity;
import com.torteren.aboutwine.activity.PersonalDetailsActivity;
import com.torteren.aboutwine.activity.SearchUserInfoActivity;
import com.torteren.aboutwine.activity.VideoOnlineMatchingActivity;
import com.torteren.aboutwine.activity.VoiceRoomMasterActivity;
import com.torteren.aboutwine.activity.VoiceRoomNewAudienceActivity;
import com.torteren.aboutwine.activity.WebShopActivity;
import com.torteren.aboutwine.activity.home.NearbyPeopleActivity;
import com.torteren.aboutwine.activity.message.SystemMessageActivity;
import com.torteren.aboutwine.activity.videolive.CreationRoomActivity;
import com.torteren.aboutwine.adapter.BottomHomeOneAdapter;
import com.torteren.aboutwine.base.BaseActivity;
import com.torteren.aboutwine.base.BaseAppLication;
import com.torteren.aboutwine.base.BaseFragment;
import com.torteren.aboutwine.base.BaseRVAdapter;
import com.torteren.aboutwine.base.BaseViewHolder;
import com.torteren.aboutwine.bean.HomeBannerBean;
import com.torteren.aboutwine.bean.HomeLunBoTuBean;
import com.torteren.aboutwine.bean.HomeVoiceRoomBean;
import com.torteren.aboutwine.bean.NearbyPeopleBean;
import com.torteren.aboutwine.bean.RoomTypeDataBean;
import com.torteren.aboutwine.bean.SystemNoticeBean;
import com.torteren.aboutwine.magicindicator.MagicIndicator;
import com.torteren.aboutwine.magicindicator.buildins.UIUtil;
import com.torteren.aboutwine.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.torteren.aboutwine.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.torteren.aboutwine.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.torteren.aboutwine.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.torteren.aboutwine.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.torteren.aboutwine.utils.ActivityUiUtil;
import com.torteren.aboutwine.utils.FilletTransformation;
import com.torteren.aboutwine.utils.HelperGlide;
import com.torteren.aboutwine.utils.StateLayout;
import com.torteren.aboutwine.view.Round10ImageView;
import com.torteren.aboutwine.view.ScaleTransitionPagerTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpHeaders;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloudnew.tim.uikit.dialog.CheckUpDialog;
import com.tencent.qcloudnew.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ButterKnife fills the bound views below from the layout named by getLayoutId before initView
 * uses them. Several network callbacks check smartrefreshlayout and stateLayout for null before
 * touching them.
 */
public class HomePageOneFragment extends BaseFragment {
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.xBannerJiuZ)
    XBanner xBannerJiuZ;
    @BindView(R.id.magic_tab)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.viewpager_home_tab)
    ViewPager viewpager_home_tab;
    @BindView(R.id.recy_video_live)
    RecyclerView recy_video_live;
    @BindView(R.id.recy_viewFans)
    RecyclerView recy_viewFans;
    @BindView(R.id.tv_isOnline)
    TextView tv_isOnline;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;


    /**
     * Replaced on each showJoinRoomPassDialog call. The dialog's own buttons dismiss it through
     * this field.
     */
    private CheckUpDialog dialogPayDail;
    /**
     * 1-based page number sent as pageno. A refresh resets it to 1 and load-more adds one. Any
     * failed page after the first subtracts one again, so the next load-more asks for the same
     * page.
     */
    private int fansPage = 1;
    /**
     * Assigned near the end of initView. check() reads its item count, so check must not run
     * before initView has built it.
     */
    private BaseRVAdapter baseRVAdapterFans;
    private List<HomeBannerBean.DataBean> bannerBeanList = new ArrayList<>();
    /**
     * Category list that drives the tab count, the tab titles and the pages created in
     * setFragment. GetRoomBQImage replaces its contents.
     */
    private List<RoomTypeDataBean.DataBean.ListBean> roomTypedataBeanList = new ArrayList<>();
    /**
     * The same list instance is handed to baseRVAdapterFans. getNearbyData therefore edits it in
     * place and calls notifyDataSetChanged; assigning a new list would leave the adapter showing
     * the old one.
     */
    private List<NearbyPeopleBean.DataBean> dataBeanListFans = new ArrayList<>();
    /**
     * Items of the region carousel, read by position in setJZBannerData's image loader and click
     * listener.
     */
    private List<HomeLunBoTuBean.Databean.Listbean> databeanListBanner = new ArrayList<>();

    /**
     * City of the last successful fix, or the fixed failure text when the fix reports an error.
     * onLocationChanged copies it into tv_address.
     */
    private String gpsCity;

    /**
     * Area code from the first successful fix that found isJiuZhuan false. It stays null until
     * then, so pull-to-refresh skips the region banner until a fix has arrived.
     */
    private String diquDingwei;
    /**
     * Set once a region banner response returns code 0. It stops later location fixes from
     * requesting the banner again; refresh still re-requests it through diquDingwei.
     */
    private boolean isJiuZhuan;
    /**
     * Created in homeTabViewPage. setFragment calls notifyDataSetChanged on it, so it must exist
     * before setFragment runs.
     */
    CommonNavigator mNavigator;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page_one;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        // The location client constructor can throw. Catching it here leaves locationClient null,
        // and startLocation then shows a toast and returns instead of starting a fix.
        try {
            initLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        startLocation();

        // Three-column grid whose adapter gets a local empty list. Nothing in this file adds items
        // to it, so the grid has rows only if the adapter's list is filled elsewhere.
        recy_video_live.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        List<String> dataBeans = new ArrayList<>();
        BaseRVAdapter adapter = new BaseRVAdapter(getActivity(), dataBeans) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_recy_video_live_item;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {
                // Only the item at position 0 hides view_left; every other position shows it. Both
                // branches set the visibility so a recycled holder never keeps the wrong state.
                if (position == 0){
                    holder.getView(R.id.view_left).setVisibility(View.GONE);

                }else {
                    holder.getView(R.id.view_left).setVisibility(View.VISIBLE);
                }
                holder.getView(R.id.rl_video).setOnClickListener(v -> {

                });

            }
        };
        recy_video_live.setAdapter(adapter);
        // These four requests run independently and may finish in any order. Each callback calls
        // hideLoading, so the loading indicator can close after whichever one answers first.
        getBannerData();
        getGongGaoData();
        getNearbyData();
        // false means the response only shows or hides tv_isOnline; no room is opened and no
        // offline toast is shown.
        getVideoLiveData(false);

        stateLayout.showLoddingView();//显示加载中
        //刷新
        smartrefreshlayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            // Clears the carousel's child views before getBannerData's success handler calls
            // setData with the new list.
            xBanner.removeAllViews();
            // Back to page 1 so getNearbyData's success branch replaces the list instead of
            // appending to it.
            fansPage = 1;
            getBannerData();
            getGongGaoData();
            getNearbyData();
            // The region banner needs an area code, and diquDingwei is only set by a successful
            // location fix. A refresh before the first fix therefore leaves that banner untouched.
            if (!TextUtils.isEmpty(diquDingwei)){

            getjiuzhuangBanner(diquDingwei);
            }
            // Ends the pull animation at once without waiting for the requests. getNearbyData
            // calls finishRefresh again when its page-1 response or error comes back.
            smartrefreshlayout.finishRefresh(true);

        });
        smartrefreshlayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {

            // Incremented before the request because getNearbyData reads fansPage when building
            // its params. Example: after page 1, this makes it 2 and sends pageno "2"; if that
            // call fails, the callback sets it back to 1.
            fansPage++;
            getNearbyData();
            // Runs right away against the rows already shown. getNearbyData's success callback
            // runs check again once the new page is merged.
            check();
        });

        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                stateLayout.showLoddingView();
            }

            @Override
            public void loginClick() {

            }


        });


        /*
         * 附近的人适配器
         * */
        recy_viewFans.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        baseRVAdapterFans = new BaseRVAdapter(getActivity(), dataBeanListFans) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_new_neardy_item_layout;
            }

            @Override
            public void onBind(BaseViewHolder holder, int i) {
                // Binds row i from dataBeanListFans. Every field below gets a value on every path,
                // including empty text, because RecyclerView reuses holders and a recycled row
                // would otherwise show the previous person's data.
                Round10ImageView iv_faceHead = (Round10ImageView) holder.getView(R.id.head_image_fujin);
                TextView tv_name = holder.getTextView(R.id.tv_name_fj);
                ImageView iv_sex = holder.getImageView(R.id.iv_sexFJ);
                ImageView iv_nobleLevel = holder.getImageView(R.id.iv_guizu);
                TextView tv_isOline = holder.getTextView(R.id.view_isOnline);
                TextView tv_onlineText = holder.getTextView(R.id.tv_onlineText);
                TextView tv_age = holder.getTextView(R.id.tv_Xinxi_age);
                TextView tv_ZhiYe = holder.getTextView(R.id.tv_Xinxi_ziye);
                TextView tv_ShouRu = holder.getTextView(R.id.tv_Xinxi_shouru);
                TextView tv_QianMing = holder.getTextView(R.id.tv_qianming);
                HelperGlide.loadImg(getActivity(), dataBeanListFans.get(i).getUsericon() + "", iv_faceHead);
                tv_name.setText("" + dataBeanListFans.get(i).getUsernick());
                // usersex 1 shows the man icon, 2 the girl icon, and any other value (such as 0 or
                // an unexpected code) the default icon.
                if (dataBeanListFans.get(i).getUsersex() == 1) {
                    iv_sex.setImageResource(R.drawable.man_icon);
                } else if (dataBeanListFans.get(i).getUsersex() == 2) {
                    iv_sex.setImageResource(R.drawable.girl_icon);
                } else {
                    iv_sex.setImageResource(R.drawable.sex_icon_moren);
                }
                // status 1 shows iv_shimingRZ; every other value hides it.
                if (dataBeanListFans.get(i).getStatus() == 1) {
                    holder.getImageView(R.id.iv_shimingRZ).setVisibility(View.VISIBLE);
                } else {
                    holder.getImageView(R.id.iv_shimingRZ).setVisibility(View.GONE);

                }

                // onlinestatus 0 and 1 share the same background but get different label text; any
                // other value gets the second background and the third label.
                if (dataBeanListFans.get(i).getOnlinestatus() == 0) {
                    tv_onlineText.setText("直播中");
                    tv_isOline.setBackground(getResources().getDrawable(R.drawable.online_zaixian_ztbg));
                } else if (dataBeanListFans.get(i).getOnlinestatus() == 1) {
                    tv_onlineText.setText("在线");
                    tv_isOline.setBackground(getResources().getDrawable(R.drawable.online_zaixian_ztbg));

                } else {
                    tv_onlineText.setText("不在线");
                    tv_isOline.setBackground(getResources().getDrawable(R.drawable.online_buzaixian_bg));


                }
                HelperGlide.loadNoErrorImage(getActivity(), dataBeanListFans.get(i).getMedal() + "", iv_nobleLevel);
                // The age gets two leading spaces, and the job and income fields below each start
                // with " | " only when present. Example: age 25, a job name and an empty income
                // give the age text, then " | " and the job, and an empty income view.
                tv_age.setText("  " + dataBeanListFans.get(i).getAge() + "岁");
                if (dataBeanListFans.get(i).getZhiyename() == null || dataBeanListFans.get(i).getZhiyename().equals("")) {
                    tv_ZhiYe.setText("");

                } else {
                    tv_ZhiYe.setText(" | " + dataBeanListFans.get(i).getZhiyename());

                }

                if (dataBeanListFans.get(i).getNianshouru() == null || dataBeanListFans.get(i).getNianshouru().equals("")) {
                    tv_ShouRu.setText("");

                } else {
                    tv_ShouRu.setText(" | " + dataBeanListFans.get(i).getNianshouru());

                }

                if (dataBeanListFans.get(i).getQianming() == null || dataBeanListFans.get(i).getQianming().equals("")) {
                    tv_QianMing.setText("");

                } else {
                    tv_QianMing.setText(dataBeanListFans.get(i).getQianming());

                }

                iv_faceHead.setOnClickListener(v -> {
                    Log.e("TAG", "onClick: " + i);
                    // Compares the row's userid with the logged-in user's id from the inherited
                    // userDataBean. The own row opens the details screen in "self" mode with no
                    // userid extra; any other row passes its userid as a string with "other".
                    if (dataBeanListFans.get(i).getUserid() == userDataBean.getUserId()) {
                        startActivity(new Intent(getActivity(),
                                PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                    } else {

                        startActivity(new Intent(getActivity(),
                                PersonalDetailsActivity.class).putExtra("userid", "" + dataBeanListFans.get(i).getUserid()).putExtra("isSelfOrOther", "other"));
                    }
                });


                // Same routing as the avatar click, so tapping the row's info area and tapping the
                // avatar reach the same screen.
                holder.getView(R.id.ll_jinruZhuye).setOnClickListener(v -> {

                    if (dataBeanListFans.get(i).getUserid() == userDataBean.getUserId()) {
                        startActivity(new Intent(getActivity(),
                                PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                    } else {

                        startActivity(new Intent(getActivity(),
                                PersonalDetailsActivity.class).putExtra("userid", "" + dataBeanListFans.get(i).getUserid()).putExtra("isSelfOrOther", "other"));
                    }
                });

                // Opens a one-to-one conversation keyed by the row's texcode, not its userid, and
                // titled with the nickname.
                holder.getView(R.id.rl_chatLL).setOnClickListener(view -> {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(V2TIMConversation.V2TIM_C2C); // 单聊
                    chatInfo.setId(dataBeanListFans.get(i).getTexcode() + "");
                    chatInfo.setChatName(dataBeanListFans.get(i).getUsernick() + "");
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });


            }
        };
        recy_viewFans.setAdapter(baseRVAdapterFans);

    }

    @OnClick(R.id.rl_joinAudioRoom)
    public void rl_joinAudioRoom() {
        // The shop URL is the fixed endpoint constant with the current token appended directly to
        // its end.
        startActivity(new Intent(getActivity(), WebShopActivity.class).putExtra("shopUrl", BaseNetWorkAllApi.APP_shangpinliebiao + userDataBean.getToken()));

    }

    /**
     * 创建直播间
     */
    @OnClick(R.id.iv_creationRoom)
    public void iv_creationRoom() {
        startActivity(new Intent(getActivity(), CreationRoomActivity.class));

    }

    /**
     * 连麦
     */
    @OnClick(R.id.rl_OnlineVideo)
    public void rl_OnlineVideo() {
        startActivity(new Intent(getActivity(), VideoOnlineMatchingActivity.class));

    }

    /**
     * 附近的人
     */
    @OnClick(R.id.rl_signin)
    public void rl_signin() {
        startActivity(new Intent(getActivity(), NearbyPeopleActivity.class));

    }

    /**
     * 搜索
     */
    @OnClick(R.id.ll_searchUser)
    public void ll_searchUser() {
        startActivity(new Intent(getActivity(), SearchUserInfoActivity.class));

    }

    /*
     * 系统通知
     * */
    @OnClick(R.id.btn_syatemGG)
    public void btn_syatemGG() {
        startActivity(new Intent(getActivity(), SystemMessageActivity.class));
    }

    /**
     * Runs after getBannerData has replaced bannerBeanList. The image loader reads bannerBeanList
     * by position, so that list must stay the one passed to setData.
     */
    private void setBannerData() {
        xBanner.setData(bannerBeanList, null);
        xBanner.setAutoPalyTime(1500);         //设置轮播时间ms
        // The placeholder shows while Glide loads. FilletTransformation(10) rounds the bitmap's
        // corners to match the rounded outline set below.
        xBanner.loadImage((banner, model, view, position) -> {        //加载广告图片
            Glide.with(getActivity()).load(bannerBeanList.get(position).getImage()).placeholder(R.drawable.bannerr_eoor_iconeee).apply(RequestOptions.bitmapTransform(new FilletTransformation(10))).into((ImageView) view);
        });
        xBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is a rounded rectangle of the view's current size with radius dp_10.
                // It is recomputed each time the outline is requested, so it follows size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        getResources().getDimension(R.dimen.dp_10));
            }
        });
        xBanner.setOnItemClickListener((banner, model, view, position) -> {
            if (position > bannerBeanList.size()) {

            }

        });


    }

    /*
     *获取广告
     * */
    private void getBannerData() {

        // Sends state "2" with the token and timestamp options turned on by accessToken(true) and
        // timeStamp(true).
        EasyHttp.post(BaseNetWorkAllApi.APP_getBanner).params("state", "2").accessToken(true).timeStamp(true).execute(
                new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("TAG", "onError: " + e.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        Log.i("====首页banner=onSucce==", "===" + response);
                        // Catching Exception rather than only JSONException also covers Gson parse
                        // errors and a null data list. In those cases the previous banner stays as
                        // it was.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // code 0 marks success. Any other code shows the server's msg field as
                            // a toast, and the carousel is left unchanged.
                            if (code == 0) {
                                HomeBannerBean signBean = new Gson().fromJson(response, HomeBannerBean.class);
                                List<HomeBannerBean.DataBean> dataBeanList = signBean.getData();
                                bannerBeanList.clear();
                                bannerBeanList.addAll(dataBeanList);
                                setBannerData();
                            } else {
                                ToastUtil.toastLongMessage(jsonObject.getString("msg"));

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

    }


    /**
     * 公告数据
     */
    private void getGongGaoData() {
        // Fetches the notice list for the marquee. An error only closes the loading indicator, so
        // the old notices keep scrolling.
        EasyHttp.post(BaseNetWorkAllApi.APP_message_list).accessToken(true).timeStamp(true).execute(
                new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {

                                SystemNoticeBean signBean = new Gson().fromJson(response, SystemNoticeBean.class);
                                List<SystemNoticeBean.DataBean.ListBean> dataBeans = signBean.getData().getList();
                                // Stops flipping before the list the marquee is showing is cleared
                                // and refilled. startWithList then restarts it with the new
                                // titles.
                                marqueeView.stopFlipping();
                                List infoList = marqueeView.getNotices();
                                // A refresh replaces the notices, in the server's order.
                                infoList.clear();
                                for (int i = 0; i < dataBeans.size(); i++) {
                                    infoList.add(dataBeans.get(i).getTitle());
                                }
                                marqueeView.startWithList(infoList);
                            } else {
                                ToastUtil.toastLongMessage(jsonObject.getString("msg"));

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
        );
    }

    /*
     * 获取附近的人
     * */

    private void getNearbyData() {
        HttpParams httpParams = new HttpParams();
        HttpHeaders httpHeaders = new HttpHeaders();
        // The token goes into a header here in addition to whatever accessToken(true) adds. pageno
        // carries the current fansPage as a string.
        httpHeaders.put("token", userDataBean.getToken() + "");
        httpParams.put("pageno", "" + fansPage);

        EasyHttp.post(BaseNetWorkAllApi.APP_appfujinren_list).params(httpParams).accessToken(true).headers(httpHeaders).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                // On page 1 a failure only ends the refresh. On later pages it undoes the
                // increment: for example a failed page 3 sets fansPage back to 2, so the next
                // load-more asks for 3 again.
                if (fansPage == 1) {
                    if (smartrefreshlayout != null) {
                        smartrefreshlayout.finishRefresh(true);
                    }
                } else {
                    fansPage--;
                    if (smartrefreshlayout != null) {
                        smartrefreshlayout.finishLoadMore();
                    }
                }
                if (stateLayout != null) {
                    // The no-network view is shown on any failure, including a failed later page
                    // while earlier pages are on screen.
                    stateLayout.showNoNetworkView();
                }

            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                Log.d("===获取附近的人==", "onSuccess: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {

                        NearbyPeopleBean signBean = new Gson().fromJson(response, NearbyPeopleBean.class);
                        List<NearbyPeopleBean.DataBean> dataBeanList = signBean.getData();
                        // Page 1 replaces the whole list, which is what makes pull-to-refresh drop
                        // stale rows. Later pages append.
                        if (fansPage == 1) {
                            dataBeanListFans.clear();
                            dataBeanListFans.addAll(dataBeanList);
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishRefresh(true);
                            }
                        } else {
                            // An empty later page marks the list as having no more data.
                            // finishLoadMore is still called after the append in the same pass.
                            if (dataBeanList.size() == 0) {
                                if (smartrefreshlayout != null) {
                                    smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                }

                            }
                            dataBeanListFans.addAll(dataBeanList);
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }

                        }
                        baseRVAdapterFans.notifyDataSetChanged();
                    } else {
                        // A non-zero code takes the same page rollback as onError, but shows no
                        // toast and no no-network view.
                        if (fansPage == 1) {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishRefresh(true);
                            }
                        } else {
                            fansPage--;
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }
                        }
                    }
                    // Runs after both the success and non-zero branches, so the empty view
                    // reflects the list as it now stands.
                    check();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }




    /**
     * Same setup as setBannerData, applied to the region carousel. Images come from getImgpath and
     * clicks open WebShopActivity.
     */
    private void setJZBannerData() {
        xBannerJiuZ.setData(databeanListBanner, null);
        xBannerJiuZ.setAutoPalyTime(1500);         //设置轮播时间ms
        xBannerJiuZ.loadImage((banner, model, view, position) -> {        //加载广告图片
            Glide.with(getActivity()).load(databeanListBanner.get(position).getImgpath()).placeholder(R.drawable.bannerr_eoor_iconeee).apply(RequestOptions.bitmapTransform(new FilletTransformation(10))).into((ImageView) view);
        });
        xBannerJiuZ.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        getResources().getDimension(R.dimen.dp_10));
            }
        });
        xBannerJiuZ.setOnItemClickListener((banner, model, view, position) -> {
            if (position > databeanListBanner.size()) {

                return;
            } else {
                // The token and leixing=2 are joined to the item URL with '&'. Example: url
                // "u?a=1" and token "t" give "u?a=1&token=t&leixing=2".
                startActivity(new Intent(getActivity(), WebShopActivity.class).putExtra("shopUrl", databeanListBanner.get(position).getUrl() + "&token=" + userDataBean.getToken() + "&leixing=2"));

            }
        });


    }


    /**
     * Requests the region banner for one area code, sending leixing "1" and the code as diqu.
     * Errors are ignored, so isJiuZhuan stays false and a later refresh with a known diquDingwei
     * tries again.
     */
    private void getjiuzhuangBanner(String adCode) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("leixing", "1");
        httpParams.put("diqu", "" + adCode);
        EasyHttp.post(BaseNetWorkAllApi.APP_jiuzhuang).params(httpParams).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String response) {
                Log.d("====轮播图列表==", "==" + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // Set as soon as code is 0, before parsing. A response that then fails to
                        // parse still stops the location callback from asking again.
                        isJiuZhuan = true;

                        HomeLunBoTuBean homeLunBoTuBean = new Gson().fromJson(response, HomeLunBoTuBean.class);

                        List<HomeLunBoTuBean.Databean.Listbean> databeanList = homeLunBoTuBean.getData().getList();

                        databeanListBanner.clear();
                        databeanListBanner.addAll(databeanList);
                        setJZBannerData();

                    } else {
                        ToastUtil.toastLongMessage(jsonObject.getString("msg"));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Shows the empty view when the nearby list has no rows and hides the whole state layout
     * otherwise. The null checks let it run after the views are gone.
     */
    private void check() {
        //        检查有没有数据，做不同的显示页面
        if (baseRVAdapterFans.getItemCount() == 0) {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
            }
        } else {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The hosting pager can call this before the view exists, so marqueeView may still be null.
     * Flipping runs only while the fragment is the visible page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (marqueeView != null) {
                marqueeView.startFlipping();
            }
        } else {
            if (marqueeView != null) {
                marqueeView.stopFlipping();
            }
        }
    }

    /**
     * Covers show/hide fragment transactions, which do not go through setUserVisibleHint. It stops
     * and restarts the marquee the same way.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (marqueeView != null) {
                marqueeView.startFlipping();
            }
        } else {
            if (marqueeView != null) {
                marqueeView.stopFlipping();
            }
        }
    }


    /**
     * 定位
     */
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;


    /**
     * 初始化定位
     */
    private void initLocation() throws Exception {
        //初始化client
        locationClient = new AMapLocationClient(getActivity());
        //设置定位参数
        locationOption = getDefaultOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);


    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Options for a single high-accuracy fix with a reverse-geocoded address.
        // setOnceLocation(true) makes the listener expect one result per startLocation call.
        AMapLocationClientOption mOption = new AMapLocationClientOption();

        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置不优先使用gps
        // 30000 ms gives a 30-second network timeout; the 3000 ms interval is the value applied
        // between fixes.
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(3000);//设置定位间隔
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(true);//设置单次定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // This setter is static, so it changes the protocol for all AMapLocationClientOption
        // users, not just mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言为默认语言
        return mOption;
    }

    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        // Runs on each delivered fix. A success uploads the position and may request the region
        // banner; a failure only logs. tv_address is updated unless the location object itself is
        // null.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (null != amapLocation) {
                StringBuffer sb = new StringBuffer();

                Log.e("TAG", "onLocationChanged: " + amapLocation.getErrorCode());
                // Error code 0 means success; any other code takes the failure branch and shows
                // the fallback city text.
                if (amapLocation.getErrorCode() == 0) {
                    String longitude = String.valueOf(amapLocation.getLongitude());
                    String latitude = String.valueOf(amapLocation.getLatitude());
                    String address = amapLocation.getAddress();
                    sb.append("经    度    : " + amapLocation.getLongitude() + "\n");
                    sb.append("纬    度    : " + amapLocation.getLatitude() + "\n");
                    sb.append("地    址    : " + amapLocation.getAddress() + "\n");
                    sb.append("地    区    : " + amapLocation.getDistrict() + "\n");
                    gpsCity = amapLocation.getCity();
                    Log.i("#######定位成功====", sb.toString());
                    // Sends longitude, latitude and city to the server. This happens on every
                    // successful fix, whatever the state of isJiuZhuan.
                    getUpDataGpsData(longitude, latitude, amapLocation.getCity());
                    // Only the first successful fix before any region banner has loaded stores the
                    // area code and requests the banner. Later fixes leave diquDingwei unchanged.
                    if (!isJiuZhuan) {
                        diquDingwei = amapLocation.getAdCode();
                        getjiuzhuangBanner(diquDingwei);
                    }
                } else {
                    gpsCity = "未知";
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");
                    Log.i("#######定位失败====", sb.toString());
                }
                // Both branches have set gpsCity by this point, so the label shows either the city
                // or the failure text.
                tv_address.setText("" + gpsCity);
            } else {
                Log.i("#######定位失败#######", "loc is null");
            }


        }
    };

    /**
     * 开始定位
     */
    public void startLocation() {
        // 设置定位参数
        if (null == locationClient) {
            // Reached when initLocation threw in initView and locationClient was never created, or
            // after destroyLocation has cleared it.
            ToastUtil.toastShortMessage("定位服务不可用");
            return;
        }
        // Re-applies the stored option before starting. locationOption is null only after
        // destroyLocation, and in that case this branch is not reached.
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /*
     * 更新位置
     * */
    private void getUpDataGpsData(String longitude, String latitude, String city) {

        // Uploads the coordinates and city as strings. A success needs no handling; any other code
        // shows the server's msg field.
        HttpParams httpParams = new HttpParams();
        httpParams.put("lon", "" + longitude);
        httpParams.put("lat", "" + latitude);
        httpParams.put("shi", "" + city);
        String url = BaseNetWorkAllApi.APP_updateWeiZhi;


        EasyHttp.post(url).
                params(httpParams).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Log.i("====更新位置onError==", "==" + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {

                        Gson gson = new Gson();

                    } else {

                        ToastUtil.toastLongMessage(jsonObject.getString("msg"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });


    }


    @Override
    public void onDestroy() {
        // Tears down the location client before the superclass teardown, so no fix is delivered to
        // this fragment afterward.
        destroyLocation();
        super.onDestroy();

    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Clearing both fields makes a second call do nothing and makes startLocation fall into
        // its toast branch.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both carousels play only between onResume and onStop, so they stop turning once the
        // fragment is no longer visible.
        xBanner.startAutoPlay();
        xBannerJiuZ.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        xBanner.stopAutoPlay();
        xBannerJiuZ.stopAutoPlay();
    }

    /*判断加入的主播是否在线
     */
    private void getVideoLiveData(boolean isGoRoom) {
        // Checks the featured room. With isGoRoom false it only updates tv_isOnline. With true it
        // also opens the room or the password dialog.
        showLoading();
        // logincode from shared preferences, with an empty string when missing. It is used for the
        // log line and for the host comparison below.
        String mSelfUserId = SharedPreferencesUtils.getString(getActivity(), "logincode", "");


        EasyHttp.post(BaseNetWorkAllApi.APP_home_getEmotionExpert).accessToken(true).timeStamp(true).execute(
                new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("=====情感专家=onError==", e.getMessage() + "==");

                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        Log.i("====情感专家=onSucce==", mSelfUserId + "===" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {


                                HomeVoiceRoomBean homeVoiceRoomBean = new Gson().fromJson(response, HomeVoiceRoomBean.class);
                                // These four calls to BaseAppLication.destoryActivity run on every
                                // code-0 response, before the online check and before any room
                                // screen is started.
                                BaseAppLication.destoryActivity("VoiceAudienceRoom");
                                BaseAppLication.destoryActivity("VoiceMasterRoom");
                                BaseAppLication.destoryActivity("VideoAudienceRoom");
                                BaseAppLication.destoryActivity("VideoMasterRoom");
                                // kbzhuangtai 2 hides the online marker and, when isGoRoom is
                                // true, shows the offline toast. Every other value shows the
                                // marker.
                                if (homeVoiceRoomBean.getData().getKbzhuangtai() == 2) {
                                    tv_isOnline.setVisibility(View.GONE);
                                    if (isGoRoom) {
                                        ToastUtil.toastLongMessage("主播不在线");

                                    }
                                } else {
                                    tv_isOnline.setVisibility(View.VISIBLE);

                                    if (isGoRoom) {
                                        // passstate 1 sends the user through the password dialog
                                        // first. Any other value goes straight to the room
                                        // routing.
                                        if (homeVoiceRoomBean.getData().getPassstate() == 1) {
                                            showJoinRoomPassDialog(homeVoiceRoomBean, mSelfUserId);

                                        } else {
                                            if (homeVoiceRoomBean.getData().getRoomtype() == 1) {
                                                // Integer.parseInt requires logincode to hold a
                                                // decimal integer here. A match opens the host
                                                // screen with the caller's own code; otherwise the
                                                // audience screen gets the room owner's txcode. Room
                                                // types other than 1 open nothing.
                                                if (homeVoiceRoomBean.getData().getTxcode() == Integer.parseInt(mSelfUserId)) {
                                                    startActivity(new Intent(getActivity(), VoiceRoomMasterActivity.class).putExtra("userRoomId", "" + homeVoiceRoomBean.getData().getId()).putExtra("tengxunCode", "" + mSelfUserId));

                                                } else {
                                                    startActivity(new Intent(getActivity(), VoiceRoomNewAudienceActivity.class).putExtra("userRoomId", "" + homeVoiceRoomBean.getData().getId()).putExtra("tengxunCode", "" + homeVoiceRoomBean.getData().getTxcode()));

                                                }
                                            } else {


                                            }
                                        }
                                    }
                                }


                            } else {
                                // Code 1001 logs the user out through BaseActivity, and the server
                                // message is toasted after that, as for any non-zero code.
                                if (code == 1001) {
                                    BaseActivity.logout(getActivity());

                                }
                                ToastUtil.toastLongMessage(jsonObject.getString("msg"));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }
        );
    }

    /**
     * Builds the room password dialog from joinroom_password_layout. It reuses the same
     * host-versus-audience routing as getVideoLiveData once the password matches.
     */
    private void showJoinRoomPassDialog(HomeVoiceRoomBean homeVoiceRoomBean, String mSelfUserId) {
        dialogPayDail = new CheckUpDialog(getActivity(), R.style.MyDialog);
        dialogPayDail.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPayDail.setContentView(R.layout.joinroom_password_layout);

        EditText roomPas = dialogPayDail.findViewById(R.id.et_RoomPass);
        dialogPayDail.findViewById(R.id.tv_queding).setOnClickListener(v -> {
            // An empty entry only shows a prompt; the dialog stays open and nothing is compared.
            if (TextUtils.isEmpty(roomPas.getText().toString())) {
                ToastUtil.toastShortMessage("请输入密码");
                return;
            }
            // Compares text: the stored password is turned into a string with + "". A mismatch
            // clears the field and shows the red hint.
            if (!roomPas.getText().toString().equals(homeVoiceRoomBean.getData().getRoompass() + "")) {
                ToastUtil.toastShortMessage("密码错误");
                roomPas.setText("");
                roomPas.setHint("密码错误");
                roomPas.setHintTextColor(getResources().getColor(R.color.red));
                return;

            } else {
                if (homeVoiceRoomBean.getData().getRoomtype() == 1) {
                    if (homeVoiceRoomBean.getData().getTxcode() == Integer.parseInt(mSelfUserId)) {
                        startActivity(new Intent(getActivity(), VoiceRoomMasterActivity.class).putExtra("userRoomId", "" + homeVoiceRoomBean.getData().getId()).putExtra("tengxunCode", "" + mSelfUserId));

                    } else {
                        startActivity(new Intent(getActivity(), VoiceRoomNewAudienceActivity.class).putExtra("userRoomId", "" + homeVoiceRoomBean.getData().getId()).putExtra("tengxunCode", "" + homeVoiceRoomBean.getData().getTxcode()));

                    }
                } else {


                }
                // The dialog closes only after a correct password, whatever the room type.
                dialogPayDail.dismiss();
            }
        });
        dialogPayDail.findViewById(R.id.tv_quqxiao).setOnClickListener(v -> {
            dialogPayDail.dismiss();
        });
        dialogPayDail.show();
    }

    /*
     * 直播间分类
     * */
    BottomHomeOneAdapter mAdapter;
    /**
     * Rebuilds the category tabs: a fresh pager adapter, a fresh navigator bound to
     * magicIndicator, a page listener, the pager height, then one page per category in
     * setFragment.
     */
    private void homeTabViewPage() {
        mAdapter = new BottomHomeOneAdapter(getChildFragmentManager());
        viewpager_home_tab.setAdapter(mAdapter);
        mNavigator = new CommonNavigator(getContext());
        // With adjust mode off, tabs keep their own width and the strip can scroll instead of
        // splitting the width evenly.
        mNavigator.setAdjustMode(false);
        mNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows roomTypedataBeanList. setFragment must add the same number
                // of pages so titles and pages line up.
                return roomTypedataBeanList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(roomTypedataBeanList.get(index).getName());
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("====", index + "==");
                        // Selects the tab's page with animation. onPageSelected then moves the
                        // indicator.
                        viewpager_home_tab.setCurrentItem(index, true);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                // MODE_EXACTLY draws the line at the fixed 15 dp width, 2 dp thick and 4 dp from
                // the bottom, instead of the tab's full width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#B37CFF"));


                return indicator;
            }
        });
        magicIndicator.setNavigator(mNavigator);

        // Forwards every pager event to the indicator, which keeps the tab highlight and underline
        // in step with swipes.
        viewpager_home_tab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // Posted so it runs after layout, when layout params exist. The pager height is the screen
        // height minus 168 dp; for example 1920 px minus 504 px gives 1416 px.
        viewpager_home_tab.post(() -> {
            ViewGroup.LayoutParams layoutParams = viewpager_home_tab.getLayoutParams();
            layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels - ActivityUiUtil.dip2px(getActivity(), 168);
            viewpager_home_tab.setLayoutParams(layoutParams);
        });
        setFragment();

    }

    /**
     * Needs mAdapter and mNavigator from homeTabViewPage, which calls this last. Load-more is
     * switched off on the refresh layout once the tab pages are shown.
     */
    private void setFragment() {
        smartrefreshlayout.setEnableNestedScroll(true);
        smartrefreshlayout.setEnableLoadMore(false);

        for (int i = 0; i < roomTypedataBeanList.size(); i++) {
            mAdapter.addFragment(RoomLiveTypeFragment.getFragment(""+roomTypedataBeanList.get(i).getId()));
        }
        mAdapter.notifyDataSetChanged();
        // Keeps every category page alive, so swiping between tabs does not recreate their
        // fragments.
        viewpager_home_tab.setOffscreenPageLimit(roomTypedataBeanList.size());

        // Makes the navigator re-read getCount and rebuild its titles now that
        // roomTypedataBeanList is filled.
        mNavigator.notifyDataSetChanged();
    }
    /**
     * Fetches the category list. A code-0 response replaces roomTypedataBeanList and rebuilds the
     * whole tab pager through homeTabViewPage.
     */
    private void GetRoomBQImage() {
        HttpParams httpParams = new HttpParams();

        EasyHttp.post(BaseNetWorkAllApi.APP_getRoomAllCat).params(httpParams).accessToken(true).timeStamp(true).execute(
                new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {

                                RoomTypeDataBean signBean = new Gson().fromJson(response, RoomTypeDataBean.class);
                                List<RoomTypeDataBean.DataBean.ListBean> dataBeanList = signBean.getData().getList();
                                roomTypedataBeanList.clear();
                                roomTypedataBeanList.addAll(dataBeanList);
                                homeTabViewPage();
                            } else {
                                ToastUtil.toastLongMessage(jsonObject.getString("msg"));

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

}
