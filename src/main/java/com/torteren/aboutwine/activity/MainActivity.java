/*
 * Runs the app's main screen: five tab fragments are swapped by hide and show in one container,
 * and start-up work runs from initData. At start it fetches a user signature and then logs into
 * the Tencent live and IM SDKs one after the other. It also refreshes the locally stored user
 * profile from the server, checks for an app update, and asks once for location and storage
 * permissions. Over EventBus it reacts to room-minimise events by showing or tearing down a
 * floating room window. The fields currentFragment, floatEvent, floatTime and exitTime carry state
 * between these callbacks.
 */
package com.torteren.aboutwine.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.aboutwine.TXKit.UserInfo;
import com.torteren.aboutwine.TXLive.ProfileManager;
import com.torteren.aboutwine.TXLive.floatview.RoomFloatView;
import com.torteren.aboutwine.TXLive.service.CallService;
import com.torteren.aboutwine.activity.login.PerfecttheinformationActivity;
import com.torteren.aboutwine.base.ActivityCollor;
import com.torteren.aboutwine.base.BaseActivity;
import com.torteren.aboutwine.base.BaseAppLication;
import com.torteren.aboutwine.bean.MinePersonalBean;
import com.torteren.aboutwine.bean.RoomMinimalityEvent;
import com.torteren.aboutwine.fragment.DynamicTwoFragment;
import com.torteren.aboutwine.fragment.HomeCenterFragment;
import com.torteren.aboutwine.fragment.HomePageOneFragment;
import com.torteren.aboutwine.fragment.MessageThreeFragment;
import com.torteren.aboutwine.fragment.MineFourFragment;
import com.torteren.aboutwine.permissions.PermissionChecker;
import com.torteren.aboutwine.view.NoScrollViewPager;
import com.selector.picture.lib.tools.SPUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloudnew.tim.uikit.TUIKit;
import com.tencent.qcloudnew.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloudnew.tim.uikit.base.TXAppLication;
import com.tencent.qcloudnew.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloudnew.tim.uikit.dialog.CheckUpDialog;
import com.tencent.qcloudnew.tim.uikit.modules.MessageListUpdataEvent;
import com.tencent.qcloudnew.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Icons for the tabs. Each click handler below selects at most one of iv_tab1 to iv_tab4, and
     * the centre handler clears all four.
     */
    @BindView(R.id.iv_tab1)
    ImageView iv_tab1;
    @BindView(R.id.iv_tab2)
    ImageView iv_tab2;
    @BindView(R.id.iv_tab_center)
    ImageView iv_tab_center;
    @BindView(R.id.iv_tab3)
    ImageView iv_tab3;
    @BindView(R.id.iv_tab4)
    ImageView iv_tab4;
    @BindView(R.id.tv_tab_one)
    TextView tv_tab_one;
    @BindView(R.id.tv_tab_three)
    TextView tv_tab_three;
    @BindView(R.id.tv_tab_two)
    TextView tv_tab_two;
    /**
     * Unread badge. Its visibility and text are set only by the unread watcher that is registered
     * after IM login succeeds.
     */
    @BindView(R.id.tv_MessageNum)
    TextView tv_MessageNum;
    @BindView(R.id.tv_tab_four)
    TextView tv_tab_four;
    @BindView(R.id.view_pager)
    NoScrollViewPager view_pager;
    /**
     * The five tab fragments are all created in initData. Only the first is added at once; the
     * others are added to R.id.container the first time showFragment receives them.
     */
    private HomePageOneFragment homePageOneFragment;
    private DynamicTwoFragment dynamicTwoFragment;
    private HomeCenterFragment homeCenterFragment;
    private MessageThreeFragment messageThreeFragment;
    private MineFourFragment mineFourFragment;
    /**
     * Replaced by a new dialog on every showPopVersionSJ call, so it always refers to the most
     * recent update dialog.
     */
    private CheckUpDialog dialogPayDail;
    /**
     * Time of the last accepted tap on the float view. Both enter() and close() read and write it,
     * so a tap on either within 1000 ms of the last accepted tap is ignored.
     */
    private long floatTime = 0;
    private int detachTime = 5;
    /**
     * Time of the back press that showed the exit toast. It starts at 0, so the first press always
     * counts as a first press.
     */
    private long exitTime = 0;
    //必要权限
    private static final String KEY_PERMISSION_MAIN = "key_permission_main";
    /**
     * Passed with the permission request and matched again in onPermissionsGranted, so that only
     * this request starts location.
     */
    private static final int REQUEST_CODE_PERMISSION = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Asks for the four permissions at most once across launches. The KEY_PERMISSION_MAIN flag in
     * SPUtils turns every later call into an immediate return.
     */
    public void getNecessaryPermissions() {
        boolean hasAgree = SPUtils.getInstance().getBoolean(KEY_PERMISSION_MAIN, false);
        if (hasAgree) {
            return;
        }
        // A request is issued only when at least one of the four permissions is missing. If all
        // four are already granted, the flag is not written and this check runs again on the next
        // call.
        if (!(PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                && PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            PermissionChecker.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
            // Written as soon as the request is issued, before the user answers. For example, a
            // user who denies still gets no second prompt on the next launch, because hasAgree is
            // then true.
            SPUtils.getInstance().put(KEY_PERMISSION_MAIN, true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void initView() {

    }

    /**
     * Reacts only to REQUEST_CODE_PERMISSION, and only when the granted list holds coarse or fine
     * location. Storage grants alone do nothing here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //定位权限回调
        if (requestCode == REQUEST_CODE_PERMISSION && (perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION) || perms.contains(Manifest.permission.ACCESS_FINE_LOCATION))) {
            // homePageOneFragment is assigned in initData, and this guard covers a callback that
            // arrives while it is still null.
            if (homePageOneFragment != null) {
                homePageOneFragment.startLocation();//开启定位
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    protected void initData() {
        homePageOneFragment = new HomePageOneFragment();
        dynamicTwoFragment = new DynamicTwoFragment();
        homeCenterFragment = new HomeCenterFragment();
        messageThreeFragment = new MessageThreeFragment();
        mineFourFragment = new MineFourFragment();
        // Must be set before any showFragment call, because showFragment hides currentFragment
        // without checking it for null.
        currentFragment = homePageOneFragment;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        iv_tab1.setSelected(true);
        tv_tab_one.setTextColor(getResources().getColor(R.color.black));
        // The first tab is added and shown here directly. This matches the selected icon and black
        // label set just above.
        fragmentTransaction.add(R.id.container, homePageOneFragment).show(homePageOneFragment).commit();
        // These three network calls are started without waiting for one another, so their
        // callbacks can finish in any order. The permission check then runs at once, without
        // waiting for them.
        getVideoLiveUserSig();
        getPersonalMessage();
        upAppUpData();
        //检查发现页面权限
        getNecessaryPermissions();
    }


    /**
     * Non-null while a float view exists. close() and the hide branch of roomMin set it back to
     * null, so the next minimise event builds a fresh view.
     */
    public RoomFloatView roomFloatView;
    /**
     * The most recent event with isCloseRoomFloat true. The float view callbacks read this field
     * rather than the event they were created with.
     */
    private RoomMinimalityEvent floatEvent;

    /**
     * Delivered on the main thread because it creates, shows and destroys views. A true
     * isCloseRoomFloat shows the float window; false removes it and finishes the room screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomMin(RoomMinimalityEvent minimalityEvent) {
        if (minimalityEvent == null) {
            return;
        }
        Log.i("====房间最小化===", minimalityEvent.getRoomType() + "==" + minimalityEvent.isCloseRoomFloat());
        if (minimalityEvent.isCloseRoomFloat()) {
            floatEvent = minimalityEvent;
            //打开悬浮窗
            if (roomFloatView == null) {
                // The float view is created once and reused. Later events update the head image
                // and show it again, and the callbacks read the latest event, kept in floatEvent.
                roomFloatView = new RoomFloatView(MainActivity.this, new RoomFloatView.FloatViewCb() {
                    @Override
                    public void enter() {
                        //回到房间
                        long currentTimeMillis = System.currentTimeMillis();
                        // Debounce example: a tap at t=10000 is accepted and floatTime becomes
                        // 10000. A tap at 10600 is ignored (600 < 1000), and one at 11000 is
                        // accepted.
                        if (currentTimeMillis - floatTime >= 1000L) {
                            floatTime = currentTimeMillis;
                            // Room type 1 opens the voice-room screens and type 2 the video-live
                            // screens, picking the master or audience screen by isAnchor. Any
                            // other type opens nothing, but it still uses up the 1000 ms debounce
                            // window.
                            if (floatEvent.getRoomType() == 1) {
                                if (floatEvent.isAnchor()) {
                                    startActivity(new Intent(MainActivity.this, VoiceRoomMasterActivity.class));
                                } else {
                                    startActivity(new Intent(MainActivity.this, VoiceRoomNewAudienceActivity.class));
                                }
                            } else if (floatEvent.getRoomType() == 2) {
                                if (floatEvent.isAnchor()) {
                                    startActivity(new Intent(MainActivity.this, VideoLiveRoomMasterActivity.class));
                                } else {
                                    startActivity(new Intent(MainActivity.this, VideoLiveRoomAudienceActivity.class));
                                }
                            }
                        }
                    }

                    @Override
                    public void close() {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (currentTimeMillis - floatTime >= 1000L) {
                            floatTime = currentTimeMillis;
                            //关闭返回
                            roomFloatView.hide();
                            TXAppLication.getInstanceTX().isOnline = false;
                            roomFloatView = null;
                            BaseAppLication.destoryActivity("VoiceAudienceRoom");
                            BaseAppLication.destoryActivity("VoiceMasterRoom");
                            BaseAppLication.destoryActivity("VideoAudienceRoom");
                            BaseAppLication.destoryActivity("VideoMasterRoom");
                        }
                    }
                });
            }

            if (minimalityEvent != null) {
                // The head image is set on every show event, so a reused view shows the room from
                // the latest event.
                roomFloatView.sethead(minimalityEvent.getRoomImageFM());
            } else {
                roomFloatView.sethead(R.mipmap.heard);
            }
            roomFloatView.show();
        } else {
            //隐藏弹窗
            if (roomFloatView != null) {
                // The view is destroyed rather than hidden, followed by the same cleanup as
                // close(). When no float view exists, this event changes nothing.
                roomFloatView.destory();
                roomFloatView = null;
                TXAppLication.getInstanceTX().isOnline = false;
                BaseAppLication.destoryActivity("VoiceAudienceRoom");
                BaseAppLication.destoryActivity("VoiceMasterRoom");
                BaseAppLication.destoryActivity("VideoAudienceRoom");
                BaseAppLication.destoryActivity("VideoMasterRoom");
            }
        }
    }


    /**
     * 视频连麦获取userSig
     */
    private void getVideoLiveUserSig() {
        // Posts with the access-token and timestamp options. The reply supplies the login code,
        // the user signature and a group id, which TXKitLogin uses in turn.
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_getUserSig);
        postRequest.accessToken(true).timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // The loading indicator is hidden on both outcomes. An error is only logged, and
                // no SDK login follows it.
                hideLoading();
                Log.i("===获取UserSig=onError==", e.getMessage() + "==");
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Log.i("====获取UserSig=onSucce==", "===");
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // data is read as a string and then parsed again. Android's getString
                        // turns a nested object into its JSON text, so this works whether the
                        // server sends an object or a JSON string.
                        String data = jsonObject.getString("data");
                        JSONObject object = new JSONObject(data);
                        String loginCode = object.getString("logincode");
                        String userSig = object.getString("userSig");
                        String gfqun = object.getString("gfqun");
                        SharedPreferencesUtils.saveString(MainActivity.this, "logincode", loginCode);
                        // loginCode must be decimal digits within int range. Otherwise parseInt
                        // throws NumberFormatException, which the JSONException catch below does
                        // not handle.
                        userDataBean.setTengxuncode(Integer.parseInt(loginCode));
                        TXKitLogin(loginCode, userSig, gfqun);
                    } else {
                        // A non-zero code shows the server's msg as a long toast, and no login is
                        // attempted.
                        ToastUtil.toastLongMessage(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Chains two logins: ProfileManager first, then TUIKit only after it succeeds. Everything
     * after that (call service, conversations, unread badge, group join, profile push) runs only
     * when both succeed. A failure at either step is only logged.
     */
    private void TXKitLogin(String loginCode, String userSig, String gfqun) {
        ProfileManager.getInstance().login(loginCode, userSig, new ProfileManager.ActionCallback() {
            @Override
            public void onSuccess() {
                TUIKit.login(loginCode, userSig, new IUIKitCallBack() {
                    @Override
                    public void onError(String module, int code, String desc) {
                        Log.i("===IMlogin==登录失败", code + "===" + desc);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        CallService.start(MainActivity.this);
                        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                // Tells subscribers that the conversation list has loaded so they
                                // can refresh. A load error is ignored.
                                EventBus.getDefault().post(new MessageListUpdataEvent());
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                            }
                        });
                        // The count passed to the watcher is ignored and the total is read again
                        // from the kit. Example: 0 hides the badge, 5 shows "5", and 150 shows
                        // "99+".
                        ConversationManagerKit.getInstance().addUnreadWatcher(integer -> {
                            int totalUnreadCount = ConversationManagerKit.getInstance().getUnreadTotal();
                            if (totalUnreadCount > 0) {
                                tv_MessageNum.setVisibility(View.VISIBLE);
                                if (totalUnreadCount > 99) {
                                    tv_MessageNum.setText("99+");
                                } else {
                                    tv_MessageNum.setText("" + totalUnreadCount);
                                }
                            } else {
                                tv_MessageNum.setVisibility(View.GONE);
                            }
                        });
                        // The group id is saved before the join is attempted, so it is stored even
                        // when the join fails.
                        SharedPreferencesUtils.saveString(MainActivity.this, "RoomCode", gfqun);
                        // The join result is only logged; the empty string is the join message.
                        V2TIMManager.getInstance().joinGroup(gfqun, "", new V2TIMCallback() {
                            @Override
                            public void onError(int i, String s) {
                                Log.i("===joinGroup==", "=onError=" + i + "===" + s);
                            }

                            @Override
                            public void onSuccess() {
                                Log.i("===joinGroup==", "=onSuccess=");
                            }
                        });
                        // The IM user id and the model's phone are both set to loginCode. The
                        // avatar and name come from userDataBean as it stands when this callback
                        // runs.
                        UserInfo.getInstance().setUserId(loginCode);
                        UserInfo.getInstance().setAutoLogin(true);
                        //保存用户model供外层使用
                        UserModel userModel = new UserModel();
                        userModel.userId = loginCode;
                        userModel.userAvatar = userDataBean.getPic();
                        userModel.userName = userDataBean.getNick();
                        userModel.phone = loginCode;
                        userModel.userSig = userSig;
                        ProfileManager.getInstance().setUserModel(userModel);
                        // Only non-empty avatar and nickname are set, so empty values leave the IM
                        // profile's fields untouched.
                        V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
                        if (!TextUtils.isEmpty(userDataBean.getPic())) {
                            userFullInfo.setFaceUrl(userDataBean.getPic());
                            UserInfo.getInstance().setAvatar(userDataBean.getPic());
                        }
                        if (!TextUtils.isEmpty(userDataBean.getNick())) {
                            userFullInfo.setNickname(userDataBean.getNick());
                        }
                        // getPersonalMessage rewrites userDataBean while these logins run. The
                        // profile pushed here reflects whichever values userDataBean holds when
                        // TUIKit login completes.
                        V2TIMManager.getInstance().setSelfInfo(userFullInfo, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                // The TUIKit general config is updated only after the IM server
                                // accepts the new self info.
                                TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(userDataBean.getPic());
                                TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(userDataBean.getNick());
                            }

                            @Override
                            public void onError(int i, String s) {
                                Log.i("===IM==setSelfInfo==", loginCode + "==onError==" + s);
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg) {
                Log.i("====TXKitLogin===", "onFailed==" + code + "==" + msg);
            }
        });
    }

    /**
     * Sends the stored token as a "token" header in addition to the access-token option. On code 0
     * it copies the server profile into userDataBean, local storage and SharedPreferences.
     */
    private void getPersonalMessage() {
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_getMessage);
        request.headers("token", "" + userDataBean.getToken());
        request.accessToken(true).timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    // The reply is parsed twice: once with JSONObject to read code, and once with
                    // Gson into MinePersonalBean for the fields.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        MinePersonalBean minePersonalBean = new Gson().fromJson(s, MinePersonalBean.class);
                        // The DAO comes from a new dev session on the "USER_DATA_BEAN" database
                        // and is used only for the insertOrReplace below.
                        UserDataBeanDao userDataBeanDao = DaoMaster.newDevSession(MainActivity.this, "USER_DATA_BEAN").getUserDataBeanDao();
                        userDataBean.setStates(1);
                        // Many fields are built as "" + value, so a null server value is stored as
                        // the text "null" rather than as null.
                        userDataBean.setCharmvalue("" + minePersonalBean.getData().getCharmvalue());
                        userDataBean.setCode(minePersonalBean.getData().getCode());
                        userDataBean.setCreatetime(minePersonalBean.getData().getCreatetime());
                        userDataBean.setDiamonds("" + minePersonalBean.getData().getDiamonds());
                        userDataBean.setDongtai("" + minePersonalBean.getData().getDongtai());
                        userDataBean.setDongtaiall("" + minePersonalBean.getData().getDongtaiall());
                        userDataBean.setEndonlinetime("" + minePersonalBean.getData().getEndonlinetime());
                        userDataBean.setFansnumall("" + minePersonalBean.getData().getFansnumall());
                        userDataBean.setGiftfunction("" + minePersonalBean.getData().getGiftfunction());
                        userDataBean.setGuanzhu("" + minePersonalBean.getData().getGuanzhu());
                        userDataBean.setInvitationcode("" + minePersonalBean.getData().getInvitationcode());
                        userDataBean.setJinbi("" + minePersonalBean.getData().getJinbi());
                        userDataBean.setLoginname("" + minePersonalBean.getData().getLoginname());
                        userDataBean.setMessagealert("" + minePersonalBean.getData().getMessagealert());
                        userDataBean.setMi("" + minePersonalBean.getData().getMi());
                        userDataBean.setNearfunction("" + minePersonalBean.getData().getNearfunction());
                        userDataBean.setOnlinestatus("" + minePersonalBean.getData().getOnlinestatus());
                        userDataBean.setStatus(minePersonalBean.getData().getStatus());
                        userDataBean.setPic("" + minePersonalBean.getData().getPic());
                        userDataBean.setSex("" + minePersonalBean.getData().getSex());
                        userDataBean.setShipinstate("" + minePersonalBean.getData().getShipinstate());
                        userDataBean.setShipinzb("" + minePersonalBean.getData().getShipinzb());
                        userDataBean.setStates(minePersonalBean.getData().getStates());
                        userDataBean.setTeenagers("" + minePersonalBean.getData().getTeenagers());
                        userDataBean.setUsercode("" + minePersonalBean.getData().getUsercode());
                        userDataBean.setYinpinzb("" + minePersonalBean.getData().getYinpinzb());
                        userDataBean.setAddress(minePersonalBean.getData().getAddress());
                        userDataBean.setXingxiang(minePersonalBean.getData().getXingxiang());
                        userDataBean.setBirthday(minePersonalBean.getData().getBirthday());
                        userDataBean.setMysign(minePersonalBean.getData().getMysign());
                        userDataBean.setNick(minePersonalBean.getData().getNick());
                        userDataBean.setUserId(minePersonalBean.getData().getId());
                        userDataBean.setTengxuncode(minePersonalBean.getData().getTengxuncode());
                        userDataBean.setFansnum(minePersonalBean.getData().getFansnum());
                        userDataBean.setLat(minePersonalBean.getData().getLat());
                        userDataBean.setLon(minePersonalBean.getData().getLon());

                        userDataBean.setBiaoqianname(minePersonalBean.getData().getBiaoqianname());
                        userDataBean.setNianshouru(minePersonalBean.getData().getNianshouru());
                        userDataBean.setShengao(minePersonalBean.getData().getShengao());
                        userDataBean.setZhiyename(minePersonalBean.getData().getZhiyename());
                        userDataBean.setTizhong(minePersonalBean.getData().getTizhong());
                        userDataBean.setIsguizu(minePersonalBean.getData().getIsguizu());
                        userDataBean.setMedal(minePersonalBean.getData().getMedal());
                        userDataBean.setGuizutime(minePersonalBean.getData().getGuizutime());
                        userDataBean.setNobleid(minePersonalBean.getData().getNobleid());
                        userDataBean.setHeadWear(minePersonalBean.getData().getHeadWear());
                        userDataBean.setRoomcollectnum(minePersonalBean.getData().getRoomcollectnum());
                        userDataBean.setIswanshan(minePersonalBean.getData().getIswanshan());
                        userDataBean.setIssendimg(minePersonalBean.getData().getIssendimg());
                        userDataBean.setMinimgmoney(minePersonalBean.getData().getMinimgmoney());
                        // These copies in SharedPreferences are keyed by plain names such as
                        // "Token", "UserSex" and "isSendFile". Other screens must read them under
                        // the same keys.
                        SharedPreferencesUtils.saveString(MainActivity.this, "Token", userDataBean.getToken());
                        SharedPreferencesUtils.saveString(MainActivity.this, "lat_app", minePersonalBean.getData().getLat());
                        SharedPreferencesUtils.saveString(MainActivity.this, "lon_app", minePersonalBean.getData().getLon());
                        SharedPreferencesUtils.saveInt(MainActivity.this, "isSendFile", minePersonalBean.getData().getIssendimg());
                        SharedPreferencesUtils.saveString(MainActivity.this, "isSendFileExplain", minePersonalBean.getData().getMinimgmoney());
                        SharedPreferencesUtils.saveInt(MainActivity.this, "Shimingrenzheng", minePersonalBean.getData().getStatus());
                        SharedPreferencesUtils.saveInt(MainActivity.this, "UserSex", minePersonalBean.getData().getSex());
                        // insertOrReplace replaces any stored row with the same key, so repeated
                        // refreshes keep a single row for the user.
                        userDataBeanDao.insertOrReplace(userDataBean);
                        // An iswanshan of 2 opens the profile-completion screen and skips the IM
                        // profile push. Any other value pushes the server avatar and nickname to
                        // IM.
                        if (userDataBean.getIswanshan() == 2) {
                            startActivity(new Intent(MainActivity.this, PerfecttheinformationActivity.class));
                        } else {
                            //更改头像和昵称
                            V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
                            // The avatar and nickname are read from the server bean rather than
                            // userDataBean. A null pic or nick is therefore skipped by isEmpty
                            // instead of being sent as "null".
                            if (!TextUtils.isEmpty(minePersonalBean.getData().getPic())) {
                                userFullInfo.setFaceUrl(minePersonalBean.getData().getPic());
                                UserInfo.getInstance().setAvatar(minePersonalBean.getData().getPic());
                            }
                            if (!TextUtils.isEmpty(minePersonalBean.getData().getNick())) {
                                userFullInfo.setNickname(minePersonalBean.getData().getNick());
                            }
                            V2TIMManager.getInstance().setSelfInfo(userFullInfo, new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(minePersonalBean.getData().getPic());
                                    TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(minePersonalBean.getData().getNick());
                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Each tab handler sets one icon selected with a black label and the others to main_text9. It
     * then calls statusbar and showFragment. Only the fourth tab passes true to statusbar.
     */
    @OnClick(R.id.ll_tab1)
    public void ll_tab1() {
        iv_tab1.setSelected(true);
        iv_tab2.setSelected(false);
        iv_tab3.setSelected(false);
        iv_tab4.setSelected(false);
        tv_tab_one.setTextColor(getResources().getColor(R.color.black));
        tv_tab_two.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_three.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_four.setTextColor(getResources().getColor(R.color.main_text9));
        statusbar(false);
        showFragment(homePageOneFragment);
    }

    @OnClick(R.id.ll_tab2)
    public void ll_tab2() {
        iv_tab1.setSelected(false);
        iv_tab2.setSelected(true);
        iv_tab3.setSelected(false);
        iv_tab4.setSelected(false);
        tv_tab_one.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_two.setTextColor(getResources().getColor(R.color.black));
        tv_tab_three.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_four.setTextColor(getResources().getColor(R.color.main_text9));
        statusbar(false);
        showFragment(dynamicTwoFragment);
    }

    /**
     * The centre tab clears the selection on all four side tabs, because it has no icon state of
     * its own here.
     */
    @OnClick(R.id.ll_tab_center)
    public void ll_tab_center() {
        iv_tab1.setSelected(false);
        iv_tab2.setSelected(false);
        iv_tab3.setSelected(false);
        iv_tab4.setSelected(false);
        tv_tab_one.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_two.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_three.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_four.setTextColor(getResources().getColor(R.color.main_text9));
        statusbar(false);
        showFragment(homeCenterFragment);
    }

    @OnClick(R.id.ll_tab3)
    public void ll_tab3() {
        iv_tab1.setSelected(false);
        iv_tab2.setSelected(false);
        iv_tab3.setSelected(true);
        iv_tab4.setSelected(false);
        tv_tab_one.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_two.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_three.setTextColor(getResources().getColor(R.color.black));
        tv_tab_four.setTextColor(getResources().getColor(R.color.main_text9));
        statusbar(false);
        showFragment(messageThreeFragment);
    }

    @OnClick(R.id.ll_tab4)
    public void ll_tab4() {
        iv_tab1.setSelected(false);
        iv_tab2.setSelected(false);
        iv_tab3.setSelected(false);
        iv_tab4.setSelected(true);
        tv_tab_one.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_two.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_three.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_four.setTextColor(getResources().getColor(R.color.black));
        statusbar(true);
        showFragment(mineFourFragment);
    }

    // 监听返回键，双击退出应用
    @Override
    public void onBackPressed() {
        // Double-press exit. Example: a press at t=5000 with exitTime 0 shows the toast and
        // records 5000. A press at 6500 (1500 <= 2000) exits, while one at 7500 would show the
        // toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            if (Build.VERSION.SDK_INT > 7) {
                // The activities tracked by ActivityCollor are closed and cleared first, and then
                // System.exit(0) ends the process.
                ActivityCollor.exit();
                ActivityCollor.clearActivtiys();
                ActivityCollor.finshAll();
                System.exit(0);
            } else {
                ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                am.restartPackage(getPackageName());
            }
        }
    }

    Fragment currentFragment;

    /**
     * Does nothing when the fragment is already current. Otherwise it hides the current fragment
     * and then shows the new one, adding it to R.id.container on first use. Example: the first tap
     * on tab 2 hides home and adds the dynamic fragment; tab 1 then hides it and only shows home,
     * which is already added.
     */
    private void showFragment(Fragment fragment) {
        if (currentFragment != fragment) {
            // A single transaction hides the old fragment and shows the new one, so both changes
            // are committed together.
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.hide(currentFragment);
            currentFragment = fragment;
            if (!fragment.isAdded()) {
                beginTransaction.add(R.id.container, fragment).show(fragment).commit();
            } else {
                beginTransaction.show(fragment).commit();
            }
        }
    }


    /**
     * 检测上传搭讪数据
     */
    private void upAccostData() {
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_strikeUpAConversation);
        request.accessToken(true).timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();

            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    jsonObject.getInt("code");
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 比对版本升级
     */
    private void upAppUpData() {
        // Sent as verint together with the fixed qudaoid "1". The server's updatestate decides
        // whether a dialog appears at all.
        int versionNumber = 28;
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_appversion);
        request.params("qudaoid", "1");
        request.params("verint", String.valueOf(versionNumber));
        request.accessToken(true).timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }


            @Override
            public void onSuccess(String s) {
                hideLoading();
                Log.i("=====版本更新=onSuccess==", versionNumber + "===" + s + "==");
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        String data = jsonObject.getString("data");
                        JSONObject jsonObject1 = new JSONObject(data);
                        String content = jsonObject1.getString("content");
                        int updatestate = jsonObject1.getInt("updatestate");
                        String url = jsonObject1.getString("url");
                        String verint = jsonObject1.getString("verint");
                        String vername = jsonObject1.getString("vername");
                        // updatestate 1 shows the dialog without a close button and not
                        // cancelable. updatestate 2 shows it with a close button and cancelable.
                        // Any other value shows nothing.
                        if (updatestate == 1) {
                            showPopVersionSJ(false, vername, content, url);
                        } else if (updatestate == 2) {
                            showPopVersionSJ(true, vername, content, url);
                        }
                    }
                } catch (Exception e) {

                }
            }

        });


    }

    /**
     * Builds a new dialog from room_version_updata_layout on every call. It fills the version text
     * and name, wires the upgrade and close buttons, and shows it.
     */
    private void showPopVersionSJ(boolean cancelable, String vertext, String content, String url) {
        dialogPayDail = new CheckUpDialog(MainActivity.this, R.style.MyDialog);// 创建自定义样式dialog
        dialogPayDail.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPayDail.setContentView(R.layout.room_version_updata_layout);
        // cancelable controls both whether back or an outside tap dismisses the dialog and whether the
        // close button is visible.
        dialogPayDail.setCancelable(cancelable);
        TextView tv_versionText = dialogPayDail.findViewById(R.id.tv_versionText);
        tv_versionText.setText("" + content);
        if (cancelable) {
            View closeView = dialogPayDail.findViewById(R.id.tv_close);
            closeView.setVisibility(View.VISIBLE);
        } else {
            View closeView = dialogPayDail.findViewById(R.id.tv_close);
            closeView.setVisibility(View.INVISIBLE);
        }
        TextView tv_versionsss = dialogPayDail.findViewById(R.id.tv_versionsss);
        // The version name is displayed with a "V" prefix, for example "2.1" becomes "V2.1".
        tv_versionsss.setText("V" + vertext);
        View upgradeView = dialogPayDail.findViewById(R.id.tv_versionSJ);
        upgradeView.setOnClickListener(v -> {
            // The dialog is dismissed before the URL is checked. An empty URL simply closes it.
            dialogPayDail.dismiss();
            if (url.equals("")) {
                return;
            }
                // The URL is opened with an ACTION_VIEW intent, leaving the download to whatever
                // app handles that URI.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
        });
        View tv_close = dialogPayDail.findViewById(R.id.tv_close);
        // The close listener is set in both cases. When cancelable is false the button is
        // INVISIBLE and receives no taps.
        tv_close.setOnClickListener(v -> dialogPayDail.dismiss());
        dialogPayDail.show();
    }

}
