/*
 * Shows a user's profile page, either the signed-in user's own or another user's, depending on the
 * "isSelfOrOther" intent extra. Each onResume fetches fresh data: getNewestData for the own
 * profile, getOtherData for someone else's. The result is copied into userDataBean, and
 * initSetData then fills the header, image banner, badges and follow button from it. The follow
 * button state lives in guanzhuState and is flipped by OnclickDZ after the server confirms. Two
 * pager fragments sit below the header, and the tab styling is kept in sync by both the tab clicks
 * and ViewPagerChangeListener.
 */
package com.torteren.aboutwine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.aboutwine.TXKit.chat.ChatActivity;
import com.torteren.aboutwine.activity.dongtai.FriendsSetingActivity;
import com.torteren.aboutwine.activity.mine.EditDataActivity;
import com.torteren.aboutwine.adapter.TabFragmentPagerAdapter;
import com.torteren.aboutwine.base.BaseActivity;
import com.torteren.aboutwine.bean.GetOtherUserDataBean;
import com.torteren.aboutwine.bean.GetUserDataNewBean;
import com.torteren.aboutwine.fragment.homeTwo.PersonalDataFragment;
import com.torteren.aboutwine.fragment.homeTwo.PersonalDetaulsFragment;
import com.torteren.aboutwine.lookimage.GPreviewBuilder;
import com.torteren.aboutwine.lookimage.bean.ImageViewInfo;
import com.torteren.aboutwine.utils.HelperGlide;
import com.torteren.aboutwine.view.ViewPagerForScrollView;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloudnew.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.wanglu.photoviewerlibrary.PhotoViewer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalDetailsActivity extends BaseActivity {

    @BindView(R.id.view_line_one)
    View view_line_one;
    @BindView(R.id.heard_imageview)
    SimpleDraweeView heard_imageview;
    @BindView(R.id.heard_text)
    TextView heard_text;
    @BindView(R.id.sex_image)
    ImageView sex_image;
    @BindView(R.id.tv_identity)
    TextView tv_identity;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.tv_beanvermicelli)
    TextView tv_beanvermicelli;
    @BindView(R.id.tv_signature)
    TextView tv_signature;
    @BindView(R.id.tv_dynamic)
    TextView tv_dynamic;
    @BindView(R.id.data_bank)
    TextView data_bank;
    @BindView(R.id.view_line_two)
    View view_line_two;
    @BindView(R.id.personal_mViewPager)
    ViewPagerForScrollView personal_mViewPager;
    @BindView(R.id.person_xbnaer)
    XBanner person_xbnaer;
    @BindView(R.id.iv_shimingRZ)
    ImageView iv_shimingRZ;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.iv_fensiicon)
    ImageView iv_fensiicon;
    @BindView(R.id.tv_guanzhuBtn)
    TextView tv_guanzhuBtn;
    @BindView(R.id.iv_headFram)
    ImageView iv_headFram;
    @BindView(R.id.tv_image_sum)
    TextView tv_image_sum;
    @BindView(R.id.rl_myself)
    RelativeLayout rl_myself;
    @BindView(R.id.rl_other)
    RelativeLayout rl_other;
    @BindView(R.id.rl_moreOnclick)
    RelativeLayout rl_moreOnclick;
    @BindView(R.id.personal_medal)
    ImageView personal_medal;
    @BindView(R.id.botton_linyout)
    LinearLayout botton_linyout;
    @BindView(R.id.rl_white_title)
    RelativeLayout rl_white_title;
    @BindView(R.id.rl_headLook)
    RelativeLayout rl_headLook;
    /**
     * Holds the two pager pages in tab order: index 0 is the data page and index 1 is the dynamics
     * page, matching the ll_ziliao and ll_dongtai tabs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TabFragmentPagerAdapter adapter;
    /**
     * "self" selects the own-profile mode in onResume and rl_moreOnclick. Any other non-null value
     * selects the other-user mode. If null, onResume neither toggles views nor loads data.
     */
    private String isSelfOrOther;
    /**
     * Filled from the other-user response and forwarded unchanged to FriendsSetingActivity. It
     * stays 0 in self mode.
     */
    private int notDongtaiState;
    /**
     * Set only in onResume's other-user branch from the "userid" extra, so it stays null in self
     * mode. It is also the id that the follow, shop and settings actions send.
     */
    private String userid;
    /**
     * Read from the "identity" extra. finishExit uses it to decide which room screen to reopen
     * when leaving.
     */
    private String identity;
    /**
     * Backing list for the banner. It is shared by the image loader, the click preview and the
     * "n/total" counter, so all three read the same, latest list.
     */
    private List<String> bannerImageList = new ArrayList<>();
    /**
     * 1 means already followed ("已关注" style) and 2 means not followed ("+关注" style). The initial 0
     * leaves the button as laid out and makes the button click do nothing until a server value
     * arrives.
     */
    private int guanzhuState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checks before registering because EventBus rejects a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick(R.id.rl_headLook)
    public void rl_headLook() {
        // Opens a full-screen viewer for the avatar URL, anchored on the tapped layout. Glide
        // draws the image and shows image_error until it loads.
        PhotoViewer.INSTANCE.setClickSingleImg("" + userDataBean.getPic(), rl_headLook)
                .setShowImageViewInterface((iv, url) -> Glide.with(PersonalDetailsActivity.this)
                        .load(url)
                        .placeholder(R.mipmap.image_error)
                        .into(iv))
                .start(PersonalDetailsActivity.this);
    }

    @Override
    protected void initData() {
        // Both extras are read here once. The "userid" extra, by contrast, is read again on every
        // onResume in other-user mode.
        identity = getIntent().getStringExtra("identity");
        isSelfOrOther = getIntent().getStringExtra("isSelfOrOther");
    }

    /**
     * Exposes the mode string to code that holds a reference to this activity.
     */
    public String toisSelfOrOtherValue() {
        return isSelfOrOther;
    }

    /**
     * Returns null in self mode, because userid is only assigned in onResume's other-user branch.
     */
    public String toUseridValue() {
        return userid;
    }

    @Override
    protected void initView() {
        columnTitle();
        // Keeps the tab text size, colour and underline in step when the user swipes between the
        // two pages.
        personal_mViewPager.addOnPageChangeListener(new ViewPagerChangeListener());
        fragments.add(new PersonalDataFragment());
        fragments.add(new PersonalDetaulsFragment());
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        personal_mViewPager.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither fragment is torn down while the user switches
        // tabs.
        personal_mViewPager.setOffscreenPageLimit(2);
        personal_mViewPager.setCurrentItem(0);

        scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the scroll passes the banner's height, the compact title bar replaces the
                // white overlay title; scrolling back above it restores the overlay. For example,
                // with a 600px banner, scrollY 601 shows ll_title and scrollY 600 shows
                // rl_white_title. The more button stays visible in both cases.
                if (scrollY > person_xbnaer.getHeight()) {
                    ll_title.setVisibility(View.VISIBLE);
                    rl_moreOnclick.setVisibility(View.VISIBLE);
                    rl_white_title.setVisibility(View.GONE);
                } else {
                    ll_title.setVisibility(View.GONE);
                    rl_white_title.setVisibility(View.VISIBLE);
                    rl_moreOnclick.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Copies userDataBean into every header view. Getters are prefixed with "" so that a null
     * value is shown as the text "null" rather than failing. It runs only after a successful load
     * from getOtherData or getNewestData.
     */
    private void initSetData() {
        initTitle("" + userDataBean.getNick(), "", true);
        HelperGlide.loadHead(this, "" + userDataBean.getPic(), heard_imageview);
        Log.e("TAG", "initSetData: " + userDataBean.getPic());
        tv_dynamic.setText("动态(" + userDataBean.getDongtaiall() + ")");
        heard_text.setText("" + userDataBean.getNick());
        // "1" and "2" pick the two gendered icons, and any other non-empty value gets the default
        // icon. A null or empty value leaves whatever icon the layout already shows.
        if (userDataBean.getSex() != null && !userDataBean.getSex().equals("")) {
            if (userDataBean.getSex().equals("1")) {
                sex_image.setImageResource(R.drawable.man_icon);
            } else if (userDataBean.getSex().equals("2")) {
                sex_image.setImageResource(R.drawable.girl_icon);
            } else {
                sex_image.setImageResource(R.drawable.sex_icon_moren);
            }
        }
        tv_identity.setText("ID：" + userDataBean.getUsercode());
        tv_attention.setText("关注 " + userDataBean.getGuanzhu());
        tv_beanvermicelli.setText("粉丝 " + userDataBean.getFansnumall());
        // The "null" check is needed because getOtherData stores the signature as getMysign() +
        // "". A missing signature therefore arrives as the literal text "null" and is filtered out
        // here.
        if (userDataBean.getMysign() != null && !userDataBean.getMysign().equals("") && !userDataBean.getMysign().contains("null")) {
            tv_signature.setText("" + userDataBean.getMysign());
        }

        // Only a status of exactly 1 shows the iv_shimingRZ badge; every other value hides it.
        if (userDataBean.getStatus() == 1) {
            iv_shimingRZ.setVisibility(View.VISIBLE);
        } else {
            iv_shimingRZ.setVisibility(View.GONE);
        }
        // Applies the follow state received from the server. A value of 0, as in self mode, leaves
        // the button untouched.
        if(guanzhuState ==1){
            tv_guanzhuBtn.setText("已关注");
            tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.main_text9));
            tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.yiguanzhu_bg_bt));
        }else if(guanzhuState ==2){
            tv_guanzhuBtn.setText("+关注");
            tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.white));
            tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.personal_guangzhu_bg));
        }
        //显示勋章
        if (userDataBean.getMedal() != null && !userDataBean.getMedal().equals("")) {
            HelperGlide.loadNoErrorImage(this, userDataBean.getMedal(), personal_medal);
        }
        // The head frame is drawn over the avatar only when a URL is present; otherwise
        // iv_headFram keeps its previous image.
        if (userDataBean.getHeadWear() != null && !userDataBean.getHeadWear().equals("")) {
            HelperGlide.loadNoErrorImage(this, userDataBean.getHeadWear(), iv_headFram);
        }
        // The list is cleared before refilling so that repeated onResume loads do not append
        // duplicate images.
        bannerImageList.clear();
        // When the image string is empty, the banner, its listeners and the counter are not
        // touched by this call.
        if (!TextUtils.isEmpty(userDataBean.getXingxiang())) {
            // The image string is a comma-separated list of URLs. For example, "a.jpg,b.jpg,c.jpg"
            // gives three banner pages and a counter of "1/3". Java's split drops trailing empty
            // pieces, so "a.jpg,b.jpg," gives two.
            String[] str = userDataBean.getXingxiang().split(",");
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < str.length; i++) {
                bannerImageList.add(str[i]);
            }

            tv_image_sum.setText("1/" + bannerImageList.size());
            person_xbnaer.setData(bannerImageList, null);
            // Each page loads its URL from bannerImageList by position, centre-cropped into the
            // banner's ImageView.
            person_xbnaer.loadImage((banner, model, view, position) -> Glide.with(PersonalDetailsActivity.this)
                    .load(bannerImageList.get(position))
                    .apply(new RequestOptions()
                            .centerCrop())
                    .into((ImageView) view));
            // Builds a preview list from every banner URL and opens it at the tapped position. The
            // viewer can therefore swipe through all images, starting with the one tapped.
            person_xbnaer.setOnItemClickListener((banner, model, view, position) -> {
                List<ImageViewInfo> inf = new ArrayList<>();
                inf.clear();
                for (int i = 0; i < bannerImageList.size(); i++) {
                    ImageViewInfo imageViewInfo = new ImageViewInfo();
                    imageViewInfo.setUrl(String.valueOf(bannerImageList.get(i)));
                    inf.add(imageViewInfo);
                }
                GPreviewBuilder.from(PersonalDetailsActivity.this)
                        .setData(inf)
                        .setSingleFling(true)
                        .setSingleShowType(false)
                        .setCurrentIndex(position)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            });

            person_xbnaer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Converts the zero-based page to a one-based counter. For example, selecting
                    // position 2 of 3 images shows "3/3".
                    tv_image_sum.setText((position + 1) + "/" + bannerImageList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Clips the banner's drawing to its view outline, for example rounded corners defined
            // by its background.
            person_xbnaer.setClipToOutline(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through finishExit so that the room screen is reopened.
        // Returning true consumes the event, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An identity of "audience" or "master" starts the matching voice room activity before this
     * screen finishes. A null or other value just finishes.
     */
    private void finishExit() {
        if (identity != null) {
            if (identity.equals("audience")) {
                startActivity(new Intent(PersonalDetailsActivity.this, VoiceRoomNewAudienceActivity.class));
            } else if (identity.equals("master")) {
                startActivity(new Intent(PersonalDetailsActivity.this, VoiceRoomMasterActivity.class));
            }
        }
        finish();
    }

    @OnClick(R.id.rl_back_white)
    public void rl_back_white() {
        finishExit();
    }

    @OnClick(R.id.rl_moreOnclick)
    public void rl_moreOnclick() {
        // The more button opens the profile editor for the own profile. For other users it opens
        // the friend settings screen with the same extras that rl_other sends.
        if (isSelfOrOther.equals("self")) {
            startActivity(new Intent(this, EditDataActivity.class));
        } else {
            startActivity(new Intent(this, FriendsSetingActivity.class).putExtra("notDongtaiState", notDongtaiState).putExtra("userid", userid));
        }
    }

    @OnClick(R.id.rl_myself)
    public void rl_myself() {
        startActivity(new Intent(this, EditDataActivity.class));
    }

    @OnClick(R.id.rl_other)
    public void rl_other() {
        startActivity(new Intent(this, FriendsSetingActivity.class).putExtra("notDongtaiState", notDongtaiState).putExtra("userid", userid));
    }

    @OnClick(R.id.tv_sendLW)
    public void tv_sendLW() {
        // The shop URL is the base API path followed by the token in userDataBean and the viewed
        // user's id as "jiuzhuangid". getOtherData does not set the token, so the value already
        // held in userDataBean is used.
        startActivity(new Intent(this, WebShopActivity.class).putExtra("shopUrl", BaseNetWorkAllApi.APP_shangpinliebiao + userDataBean.getToken() + "&jiuzhuangid=" + userid));
    }

    @OnClick(R.id.tv_chat)
    public void tv_chat() {
        // Opens a one-to-one conversation. The IM identifier comes from tengxuncode, and the
        // nickname is used as the chat title.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId("" + userDataBean.getTengxuncode());
        chatInfo.setChatName("" + userDataBean.getNick());
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @OnClick(R.id.ll_ziliao)
    public void ll_ziliao() {
        // Selects the data page and styles its tab as active: 17-size dimension, black text and
        // underline shown, while the other tab is dimmed. ll_dongtai applies the mirror image.
        personal_mViewPager.setCurrentItem(0);
        data_bank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_17));
        tv_dynamic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_15));
        data_bank.setTextColor(getResources().getColor(R.color.black));
        tv_dynamic.setTextColor(getResources().getColor(R.color.main_text9));
        view_line_one.setVisibility(View.VISIBLE);
        view_line_two.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.ll_dongtai)
    public void ll_dongtai() {
        personal_mViewPager.setCurrentItem(1);
        data_bank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_15));
        tv_dynamic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_17));
        data_bank.setTextColor(getResources().getColor(R.color.main_text9));
        tv_dynamic.setTextColor(getResources().getColor(R.color.black));
        view_line_one.setVisibility(View.INVISIBLE);
        view_line_two.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_guanzhuBtn)
    public void tv_guanzhuBtn() {
        // Sends the opposite action to the current state: "2" when already followed (1), "1" when
        // not followed (2). In state 0 the click is ignored.
        if(guanzhuState ==1){
            OnclickDZ("2");
        }else if(guanzhuState ==2){
            OnclickDZ("1");
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object anything) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_self_personal;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The data is reloaded on every resume, so edits made in EditDataActivity or
        // FriendsSetingActivity appear when the user returns here.
        if (isSelfOrOther != null) {
            if (isSelfOrOther.equals("self")) {
                rl_myself.setVisibility(View.VISIBLE);
                rl_other.setVisibility(View.GONE);
                botton_linyout.setVisibility(View.GONE);
                tv_guanzhuBtn.setVisibility(View.GONE);
                getNewestData();
            } else {
                // In this branch userid is re-read from the intent before getOtherData, because
                // that request and later actions post this id.
                userid = getIntent().getStringExtra("userid");
                rl_myself.setVisibility(View.GONE);
                rl_other.setVisibility(View.VISIBLE);
                botton_linyout.setVisibility(View.VISIBLE);
                tv_guanzhuBtn.setVisibility(View.VISIBLE);
                getOtherData();
            }
        }
    }

    /**
     * Applies the same tab styling as ll_ziliao and ll_dongtai, so swiping and tapping leave the
     * tabs looking the same. Its setCurrentItem call targets the page that is already selected.
     */
    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    personal_mViewPager.setCurrentItem(0);
                    data_bank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_17));
                    tv_dynamic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_15));
                    data_bank.setTextColor(getResources().getColor(R.color.black));
                    tv_dynamic.setTextColor(getResources().getColor(R.color.main_text9));
                    view_line_one.setVisibility(View.VISIBLE);
                    view_line_two.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    personal_mViewPager.setCurrentItem(1);
                    data_bank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_15));
                    tv_dynamic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_17));
                    data_bank.setTextColor(getResources().getColor(R.color.main_text9));
                    tv_dynamic.setTextColor(getResources().getColor(R.color.black));
                    view_line_one.setVisibility(View.INVISIBLE);
                    view_line_two.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }


    /**
     * Posts the follow action with "leixing" p for the viewed user. Only a response code of 0
     * flips guanzhuState between 1 and 2 and restyles the button. The server's "msg" is toasted
     * for every parsed response, whether the code succeeds or fails. On a network error only the
     * loading indicator is cleared.
     */
    private void OnclickDZ(String p) {
        HttpParams params = new HttpParams();
        params.put("userid", "" + userid);
        params.put("leixing", "" + p);
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_appguanzhuandfensi)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            JSONObject jsonStr = new JSONObject(s);
                            int code = jsonStr.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                if(guanzhuState ==1){
                                    guanzhuState =2;
                                    tv_guanzhuBtn.setText("+关注");
                                    tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.white));
                                    tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.personal_guangzhu_bg));
                                }else if(guanzhuState ==2){
                                    guanzhuState =1;
                                    tv_guanzhuBtn.setText("已关注");
                                    tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.main_text9));
                                    tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.yiguanzhu_bg_bt));
                                }
                            }
                            ToastUtil.toastLongMessage(jsonStr.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the viewed user's profile by userid. On code 0 the fields are copied into userDataBean
     * and initSetData renders them. Code 1001 logs out before the message toast, and other codes
     * only toast. A JSON parse failure is printed and leaves the views unchanged.
     */
    private void getOtherData() {
        HttpParams params = new HttpParams();
        params.put("userid", "" + userid);
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_lookTinfo)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("=====别人信息=onError==", e.getMessage() + "==");
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("=====别人信息=onSuccess==", userid + "===" + s);
                        try {
                            JSONObject jsonStr = new JSONObject(s);
                            int code = jsonStr.getInt("code");
                            if (code == 0) {
                                GetOtherUserDataBean getOtherUserDataBean = new Gson().fromJson(s, GetOtherUserDataBean.class);
                                // Most values are concatenated with "" so that numbers and nulls
                                // become strings. The image list, IM code, status, noble fields
                                // and head wear are copied as they are. A null image list
                                // therefore reaches initSetData's empty check as null, not as
                                // "null".
                                userDataBean.setStates(1);
                                userDataBean.setCreatetime(getOtherUserDataBean.getData().getCreatetime() + "");
                                userDataBean.setDongtai(getOtherUserDataBean.getData().getDongtai() + "");
                                userDataBean.setDongtaiall(getOtherUserDataBean.getData().getDongtaiall() + "");
                                userDataBean.setFansnumall(getOtherUserDataBean.getData().getFansnumall() + "");
                                userDataBean.setGuanzhu(getOtherUserDataBean.getData().getGuanzhu() + "");
                                userDataBean.setOnlinestatus(getOtherUserDataBean.getData().getOnlinestatus() + "");
                                userDataBean.setPic(getOtherUserDataBean.getData().getPic() + "");
                                userDataBean.setSex(getOtherUserDataBean.getData().getSex() + "");
                                userDataBean.setShipinstate(getOtherUserDataBean.getData().getShipinstate() + "");
                                userDataBean.setShipinzb(getOtherUserDataBean.getData().getShipinzb() + "");
                                userDataBean.setStatus(getOtherUserDataBean.getData().getStatus());
                                userDataBean.setUsercode(getOtherUserDataBean.getData().getUsercode() + "");
                                userDataBean.setYinpinzb(getOtherUserDataBean.getData().getYinpinzb() + "");

                                userDataBean.setAddress(getOtherUserDataBean.getData().getAddress() + "");
                                userDataBean.setXingxiang(getOtherUserDataBean.getData().getXingxiang());
                                userDataBean.setBirthday(getOtherUserDataBean.getData().getBirthday() + "");
                                userDataBean.setMysign(getOtherUserDataBean.getData().getMysign() + "");
                                userDataBean.setNick(getOtherUserDataBean.getData().getNick() + "");
                                userDataBean.setTengxuncode(getOtherUserDataBean.getData().getTengxuncode());
                                userDataBean.setBiaoqianname(getOtherUserDataBean.getData().getBiaoqianname() + "");

                                userDataBean.setNianshouru(getOtherUserDataBean.getData().getNianshouru() + "");
                                userDataBean.setShengao(getOtherUserDataBean.getData().getShengao() + "");
                                userDataBean.setZhiyename(getOtherUserDataBean.getData().getZhiyename() + "");
                                userDataBean.setTizhong(getOtherUserDataBean.getData().getTizhong() + "");
                                userDataBean.setIsguizu(getOtherUserDataBean.getData().getIsguizu());
                                userDataBean.setMedal(getOtherUserDataBean.getData().getMedal() + "");
                                userDataBean.setGuizutime(getOtherUserDataBean.getData().getGuizutime() + "");
                                userDataBean.setNobleid(getOtherUserDataBean.getData().getNobleid());
                                userDataBean.setHeadWear(getOtherUserDataBean.getData().getToushi());
                                // These two values live only in this activity's fields and are not
                                // kept in userDataBean. guanzhuState must be set before
                                // initSetData so that the button is styled from the new value.
                                notDongtaiState = getOtherUserDataBean.getData().getNotDongtaiState();
                                guanzhuState = getOtherUserDataBean.getData().getGuanzhuState();
                                initSetData();
                            } else {
                                if (code == 1001) {
                                    logout(PersonalDetailsActivity.this);
                                }
                                ToastUtil.toastLongMessage(jsonStr.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    //重新同步自己信息数据
    private void getNewestData() {
        // No userid is sent, so the server identifies the user from the access token that
        // accessToken(true) adds.
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_getUinfo)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("=====最新信息=onSuccess==", s + "==");
                        try {
                            JSONObject jsonStr = new JSONObject(s);
                            int code = jsonStr.getInt("code");
                            if (code == 0) {
                                GetUserDataNewBean getUserDataBean = new Gson().fromJson(s, GetUserDataNewBean.class);
                                // Opens a DAO session named "USER_DATA_BEAN". After the fields are
                                // copied, the updated userDataBean is stored there, so the local
                                // record matches the server.
                                UserDataBeanDao USERDATABEANDao = DaoMaster.newDevSession(PersonalDetailsActivity.this, "USER_DATA_BEAN").getUserDataBeanDao();
                                userDataBean.setStates(1);
                                userDataBean.setCharmvalue(getUserDataBean.getData().getCharmvalue() + "");
                                userDataBean.setCode(getUserDataBean.getData().getCode());
                                userDataBean.setCreatetime(getUserDataBean.getData().getCreatetime());
                                userDataBean.setDiamonds(getUserDataBean.getData().getDiamonds() + "");
                                userDataBean.setDongtai(getUserDataBean.getData().getDongtai() + "");
                                userDataBean.setDongtaiall(getUserDataBean.getData().getDongtaiall() + "");
                                userDataBean.setFansnumall(getUserDataBean.getData().getFansnumall() + "");
                                userDataBean.setInvitationcode(getUserDataBean.getData().getInvitationcode());
                                userDataBean.setJinbi(getUserDataBean.getData().getJinbi() + "");
                                userDataBean.setLoginname(getUserDataBean.getData().getLoginname());
                                userDataBean.setMessagealert(getUserDataBean.getData().getMessagealert() + "");
                                userDataBean.setNearfunction(getUserDataBean.getData().getNearfunction() + "");
                                userDataBean.setOnlinestatus(getUserDataBean.getData().getOnlinestatus() + "");
                                userDataBean.setPic(getUserDataBean.getData().getPic() + "");
                                userDataBean.setSex(getUserDataBean.getData().getSex() + "");
                                userDataBean.setShipinstate(getUserDataBean.getData().getShipinstate() + "");
                                userDataBean.setShipinzb(getUserDataBean.getData().getShipinzb() + "");
                                userDataBean.setStatus(getUserDataBean.getData().getStatus());
                                userDataBean.setTeenagers(getUserDataBean.getData().getTeenagers() + "");
                                userDataBean.setUsercode(getUserDataBean.getData().getUsercode() + "");
                                userDataBean.setYinpinzb(getUserDataBean.getData().getYinpinzb() + "");

                                userDataBean.setAddress(getUserDataBean.getData().getAddress());
                                userDataBean.setXingxiang(getUserDataBean.getData().getXingxiang());
                                userDataBean.setBirthday(getUserDataBean.getData().getBirthday());
                                userDataBean.setMysign(getUserDataBean.getData().getMysign());
                                userDataBean.setNick(getUserDataBean.getData().getNick());
                                userDataBean.setBiaoqianname(getUserDataBean.getData().getBiaoqianname());

                                userDataBean.setNianshouru(getUserDataBean.getData().getNianshouru());
                                userDataBean.setShengao(getUserDataBean.getData().getShengao());
                                userDataBean.setZhiyename(getUserDataBean.getData().getZhiyename());
                                userDataBean.setTizhong(getUserDataBean.getData().getTizhong());
                                userDataBean.setIsguizu(getUserDataBean.getData().getIsguizu());
                                userDataBean.setMedal(getUserDataBean.getData().getMedal());
                                userDataBean.setGuizutime(getUserDataBean.getData().getGuizutime());
                                userDataBean.setNobleid(getUserDataBean.getData().getNobleid());
                                userDataBean.setHeadWear(getUserDataBean.getData().getToushi());
                                // The views are refreshed first, and then the same object is saved
                                // with insertOrReplace, which overwrites any existing row with the
                                // same key instead of adding a duplicate.
                                initSetData();
                                USERDATABEANDao.insertOrReplace(userDataBean);
                            } else {
                                // A code of 1001 signs the user out and still shows the server
                                // message. Other non-zero codes only show the message.
                                if (code == 1001) {
                                    logout(PersonalDetailsActivity.this);
                                }
                                ToastUtil.toastLongMessage(jsonStr.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
