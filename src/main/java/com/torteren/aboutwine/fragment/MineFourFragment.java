/*
 * Shows the signed-in user's profile page and sends taps on its rows to other screens. Each time
 * the fragment resumes, getPersonalMessage posts to the profile endpoint and copies the reply into
 * the shared userDataBean record. It then saves that record to the local database and
 * SharedPreferences, pushes the avatar and nickname to the IM SDK, and calls initSetData to fill
 * the bound views. The click handlers read the same userDataBean, so the verification gates and
 * the token added to shop URLs come from the last successful fetch. Sign-in is a separate request
 * whose reply opens a dialog showing the coin amount, and a 1001 reply code clears the local
 * session and returns to login.
 */
package com.torteren.aboutwine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.aboutwine.TXKit.UserInfo;
import com.torteren.aboutwine.activity.FollowersAndFansActivity;
import com.torteren.aboutwine.activity.MyBackpackActivity;
import com.torteren.aboutwine.activity.PersonalDetailsActivity;
import com.torteren.aboutwine.activity.TaskCenterActivity;
import com.torteren.aboutwine.activity.WebShopActivity;
import com.torteren.aboutwine.activity.dongtai.MyDynamicListActivity;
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
import com.torteren.aboutwine.activity.mine.VideoRenzhengNewActivity;
import com.torteren.aboutwine.base.ActivityCollor;
import com.torteren.aboutwine.base.BaseFragment;
import com.torteren.aboutwine.bean.MinePersonalBean;
import com.torteren.aboutwine.dialog.CheckUpDialog;
import com.torteren.aboutwine.utils.HelperGlide;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloudnew.tim.uikit.TUIKit;
import com.tencent.qcloudnew.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFourFragment extends BaseFragment {

    /**
     * Only delegates to the base class; view setup happens in initView and the profile load is
     * started in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @BindView(R.id.head_image_mine)
    SimpleDraweeView head_image_mine;
    @BindView(R.id.tv_nicheng)
    TextView tv_nicheng;
    @BindView(R.id.tv_usercodeid)
    TextView tv_usercodeid;
    @BindView(R.id.tv_guanzhuNum)
    TextView tv_guanzhuNum;  //关注
    @BindView(R.id.tv_fensiNum)
    TextView tv_fensiNum;  //粉丝
    @BindView(R.id.tv_dongtai)
    TextView tv_dongtai;  //动态
    @BindView(R.id.tv_RoomSCNum)
    TextView tv_RoomSCNum;  //房间收藏
    @BindView(R.id.tv_shimingrenrz)
    TextView tv_shimingrenrz; //实名认证
    @BindView(R.id.tv_guizudengji)
    TextView tv_guizudengji; //贵族等级
    @BindView(R.id.tv_videoRz)
    TextView tv_videoRz; //视频认证
    @BindView(R.id.iv_headFram)
    ImageView iv_headFram;  //头像框
    @BindView(R.id.iv_GuiZU_image)
    ImageView iv_GuiZU_image;//贵族勋章
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;  //关注
    @BindView(R.id.sex_image)
    ImageView sex_image;
    @BindView(R.id.tv_dongtaiadd)
    TextView tv_dongtaiadd;  //动态右边加号
    @BindView(R.id.tv_fensiadd)
    TextView tv_fensiadd; //粉丝右边加号

    /**
     * Shows the loading indicator as soon as the view is set up; both callbacks of the profile
     * request started in onResume hide it, so a failed request clears it too.
     */
    @Override
    protected void initView() {
        showLoading();

    }


    /**
     * Copies the cached userDataBean values onto the bound views. It runs at the end of a
     * successful profile fetch, after every field has been copied in from the server reply.
     */
    private void initSetData() {
        // The empty-string prefix turns each value into text before it is shown, and a null value
        // becomes the text "null" instead of throwing.
        HelperGlide.loadHead(getActivity(),"" + userDataBean.getPic(), head_image_mine);
        tv_nicheng.setText("" + userDataBean.getNick());
        tv_usercodeid.setText("ID：" + userDataBean.getUsercode());
        tv_guanzhuNum.setText("" + userDataBean.getGuanzhu());
        tv_fensiNum.setText("" + userDataBean.getFansnumall());
        tv_dongtai.setText("" + userDataBean.getDongtaiall());
        tv_RoomSCNum.setText("" + userDataBean.getRoomcollectnum());

        //实名认证
        if (userDataBean.getStatus() == 0) {
            tv_shimingrenrz.setText("未认证");
        } else if (userDataBean.getStatus() == 1) {
            tv_shimingrenrz.setText("认证中");
        } else if (userDataBean.getStatus() == 2) {
            tv_shimingrenrz.setText("已认证");
        }

        // Sex "1" and "2" pick the two gendered icons, and every other string, such as "0" or
        // "null", falls back to the default icon.
        if (userDataBean.getSex().equals("1")) {
            sex_image.setImageResource(R.drawable.man_icon);
        } else if (userDataBean.getSex().equals("2")) {
            sex_image.setImageResource(R.drawable.girl_icon);
        } else {
            sex_image.setImageResource(R.drawable.sex_icon_moren);
        }

        //设置头像框
        if (userDataBean.getHeadWear() != null && !userDataBean.getHeadWear().equals("")) {
            HelperGlide.loadNoErrorImage(getActivity(),"" + userDataBean.getHeadWear(), iv_headFram);
        }


        //设置贵族勋章
        if (userDataBean.getMedal() != null && !userDataBean.getMedal().equals("")) {
            HelperGlide.loadNoErrorImage(getActivity(),"" + userDataBean.getMedal(), iv_GuiZU_image);
        }


        // Video status uses the string codes "0" to "2"; each null check runs before equals, so a
        // null value matches no branch and the label keeps its old text.
        if (userDataBean.getShipinstate() != null && userDataBean.getShipinstate().equals("0")) {
            tv_videoRz.setText("未认证");
        } else if (userDataBean.getShipinstate() != null && userDataBean.getShipinstate().equals("1")) {
            tv_videoRz.setText("认证中");
        } else if (userDataBean.getShipinstate() != null && userDataBean.getShipinstate().equals("2")) {
            tv_videoRz.setText("已认证");
        }

        //贵族等级和过期开通按钮
        if (userDataBean.getIsguizu() == 1) {
            tv_guizudengji.setText("到期时间" + userDataBean.getGuizutime());
        } else {
            tv_guizudengji.setText("开通贵族");
        }
        //是否为贵族
        if (userDataBean.getNobleid() == 1) {
            tv_guizudengji.setText("骑士");
        } else if (userDataBean.getNobleid() == 2) {
            tv_guizudengji.setText("子爵");
        } else if (userDataBean.getNobleid() == 3) {
            tv_guizudengji.setText("伯爵");
        } else if (userDataBean.getNobleid() == 4) {
            tv_guizudengji.setText("侯爵");
        } else if (userDataBean.getNobleid() == 5) {
            tv_guizudengji.setText("公爵");
        } else if (userDataBean.getNobleid() == 6) {
            tv_guizudengji.setText("国王");
        } else if (userDataBean.getNobleid() == 7) {
            tv_guizudengji.setText("大帝");
        }else {
            tv_guizudengji.setText("开通贵族");
        }


    }


    /**
     * Left empty; profile data is requested in onResume, which also runs when the user comes back
     * from the screens opened here.
     */
    @Override
    protected void initData() {

    }

    //编辑资料
    @OnClick(R.id.ll_editData)
    public void ll_editData() {
        // The "self" value of isSelfOrOther is passed so the details screen opens for the current
        // user.
        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
    }

    //关注列表
    @OnClick(R.id.rl_guanzhu)
    public void rl_guanzhu() {
        // Followers and fans share FollowersAndFansActivity and differ only by the
        // isFollowerOrFans extra, "Follower" here and "Fans" in the next handler.
        startActivity(new Intent(getActivity(), FollowersAndFansActivity.class).putExtra("isFollowerOrFans", "Follower"));
    }

    //粉丝列表
    @OnClick(R.id.rl_fensi)
    public void rl_fensi() {
        startActivity(new Intent(getActivity(), FollowersAndFansActivity.class).putExtra("isFollowerOrFans", "Fans"));
    }

    @OnClick(R.id.rl_dongtaiMine)
    public void rl_dongtaiMine() {
        startActivity(new Intent(getActivity(), MyDynamicListActivity.class));
    }

    //房间收藏
    @OnClick(R.id.rl_RoomShoucang)
    public void rl_RoomShoucang() {
        startActivity(new Intent(getActivity(), MineRoomCollectActivity.class));
    }


    //点击跳转
    @OnClick({R.id.lin_commission, R.id.tv_dingdanBTn1, R.id.tv_dingdanBTn2, R.id.tv_dingdanBTn3, R.id.tv_dingdanBTn4, R.id.tv_dingdanBTn5, R.id.ll_wodedingdanBTn, R.id.lin_addressBtn})
    public void Onclicke(View view) {

        // One handler serves all the shop web pages. Each case opens WebShopActivity with a URL
        // built from a BaseNetWorkAllApi base string plus the user's token, so the token must
        // already be loaded into userDataBean.
        switch (view.getId()) {

            case R.id.lin_commission:
                //收益佣金
                startActivity(new Intent(getActivity(), WebShopActivity.class).putExtra("shopUrl", BaseNetWorkAllApi.APP_yojngjin_wode + userDataBean.getToken()));

                break;
            case R.id.ll_wodedingdanBTn:

                // The order-list button uses id=0, and the five order-tab buttons below use id=1
                // to id=5; for example, tv_dingdanBTn3 opens the order URL ending in the token
                // followed by "&id=3".
                startActivity(new Intent(getActivity(), WebShopActivity.class).putExtra("shopUrl", BaseNetWorkAllApi.APP_wodedingdan + userDataBean.getToken() + "&id=0"));

                break;
            case R.id.tv_dingdanBTn1:

                startActivity(new Intent(getActivity(), WebShopActivity.class).putExtra("shopUrl", BaseNetWorkAllApi.APP_wodedingdan + userDataBean.getToken() + "&id=1"));

                break;
            case R.id.tv_dingdanBTn2:

                startActivity(new Intent(getActivity(), WebShopActivity.class).putExtra("shopUrl", BaseNetWorkAllApi.APP_wodedingdan + userDataBean.getToken() + "&id=2"));

                break;
            case R.id.tv_dingdanBTn3:

                startActivity(new Intent(getActivity(), WebShopActivity.class).putExtra("shopUrl", BaseNetWorkAllApi.APP_wodedingdan + userDataBean.getToken() + "&id=3"));


                break;
            case R.id.tv_dingdanBTn4:
                startActivity(new Intent(getActivity(), WebShopActivity.class).putExtra("shopUrl", BaseNetWorkAllApi.APP_wodedingdan + userDataBean.getToken() + "&id=4"));

                break;
            case R.id.tv_dingdanBTn5:

                startActivity(new Intent(getActivity(), WebShopActivity.class).putExtra("shopUrl", BaseNetWorkAllApi.APP_wodedingdan + userDataBean.getToken() + "&id=5"));

                break;

            //收货地址
            case R.id.lin_addressBtn:
                // The commission and address pages take the token appended directly, with no id
                // parameter.
                startActivity(new Intent(getActivity(), WebShopActivity.class).putExtra("shopUrl", BaseNetWorkAllApi.APP_shouhuodizhi + userDataBean.getToken()));
                break;

        }

    }


    //我的背包
    @OnClick(R.id.ll_mybeibao)
    public void ll_mybeibao() {
        startActivity(new Intent(getActivity(), MyBackpackActivity.class));
    }

//贵族中心

    @OnClick(R.id.ll_guizu)
    public void ll_guizu() {
        startActivity(new Intent(getActivity(), MineNobilityActivity.class));
    }



//我的钱包
@OnClick(R.id.ll_myWallet)
public void ll_myWallet() {
    startActivity(new Intent(getActivity(), MyWalletActivity.class));
  }

    //装扮商城
    @OnClick(R.id.ll_zhuangbanShop)
    public void ll_zhuangbanShop() {
        startActivity(new Intent(getActivity(), DressUpMallActivity.class));
  }
//实名认证
@OnClick(R.id.ll_autony_shiming)
public void ll_autony_shiming() {
    // Status 0 opens the real-name form; 1 and 2 only show a toast, so a submitted or finished
    // verification can't be sent again; any other value does nothing.
    if (userDataBean.getStatus() == 0) {//未认证
        startActivity(new Intent(getActivity(), AutonymApproveActivity.class));
    } else if (userDataBean.getStatus() == 1) {//审核中
        ToastUtil.toastLongMessage("已提交认证，不可重复提交！");
    } else if (userDataBean.getStatus() == 2) {
        ToastUtil.toastLongMessage("已认证！");
    }

  }


    //任务中心
    @OnClick(R.id.ll_taskCenter)
    public void ll_taskCenter() {

        startActivity(new Intent(getActivity(), TaskCenterActivity.class));
    }

    //视频认证
    @OnClick(R.id.ll_video_shiming)
    public void ll_video_shiming() {

        // Video verification needs a non-zero real-name status, so status 1 (pending) also passes.
        // For example, status 1 with shipinstate "0" opens VideoRenzhengNewActivity, while status
        // 0 only shows a toast whatever shipinstate holds.
        if (userDataBean.getStatus() == 0) {//未认证
            ToastUtil.toastShortMessage("请先实名认证！");
        } else {
            if (userDataBean.getShipinstate() != null && userDataBean.getShipinstate().equals("0")) {//未认证
                startActivity(new Intent(getActivity(), VideoRenzhengNewActivity.class));
            } else if (userDataBean.getShipinstate() != null && userDataBean.getShipinstate().equals("1")) {//审核中
                ToastUtil.toastLongMessage("已提交认证，不可重复提交！");
            } else if (userDataBean.getShipinstate() != null && userDataBean.getShipinstate().equals("2")) {
                ToastUtil.toastLongMessage("已认证！");
            }
        }

    }

    //邀请有礼
    @OnClick(R.id.ll_yaoqing)
    public void ll_yaoqing() {
        startActivity(new Intent(getActivity(), InviteFriendsActivity.class));
    }


    //我的团队
    @OnClick(R.id.ll_myTeam)
    public void ll_myTeam() {
        startActivity(new Intent(getActivity(), MyTeamActivity.class));
    }

    //黑名单
    @OnClick(R.id.ll_blackList)
    public void ll_blackList() {
        startActivity(new Intent(getActivity(), BlacklistActivity.class));
  }

    //设置
  @OnClick(R.id.ll_setting)
  public void ll_setting() {
    startActivity(new Intent(getActivity(), SettingActivity.class));
  }

//协议
  @OnClick(R.id.ll_xieyi)
  public void ll_xieyi() {

    startActivity(new Intent(getActivity(), AgreementSetActivity.class));
  }

    //签到
    @OnClick(R.id.ll_signIn)
    public void ll_signIn() {
        // The loading indicator shown here is hidden in both the success and error callbacks of
        // AppQiandao.
        showLoading();
        AppQiandao();
  }


    //签到
    private void showPopSignIn(String jinbiID) {
        // Builds the sign-in reward dialog from activity_signin_dialog with no title bar. It can't
        // be closed with back or by tapping outside, so the two icons below are the only way out,
        // and both just dismiss it.
        CheckUpDialog dialog = new CheckUpDialog(getActivity(), R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_signin_dialog);
        dialog.setCancelable(false);
        TextView tv_title=dialog.findViewById(R.id.tv_title_sign);
        tv_title.setText("");
        // The title is HTML: black lead text, then a red part holding the first digit run of the
        // reply data followed by the coin word; for example, data "abc30x5" shows a red "30".
        tv_title.setText(Html.fromHtml("<font size='15' color='#000000'>"+"恭喜您获得"+"</font>"+"<font size='15' color='#FF4848'>"+getNumbers(jinbiID) +"金币"+"</font>"));
//关闭
        dialog.findViewById(R.id.iv_closeIcon).setOnClickListener(v -> {
            dialog.dismiss();
        });
//收入记录
        dialog.findViewById(R.id.iv_shouru).setOnClickListener(v -> {
            dialog.dismiss();

        });
        dialog.show();
    }
    /**
     * Returns the first run of ASCII digits in content, or an empty string when there is none;
     * "a12b34" gives "12". content must not be null, because Pattern.matcher throws
     * NullPointerException on null.
     */
    public String getNumbers(String content) {
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the profile again on every resume, so changes made on screens opened from here
        // appear when the user comes back.
        getPersonalMessage();
    }

    //APP端签到
    private void AppQiandao() {

        // Posts the sign-in request with the access token and a timestamp attached by EasyHttp;
        // the reply is JSON holding code, plus data on success or msg on failure.
        EasyHttp.post(BaseNetWorkAllApi.APP_qiandao).accessToken(true).timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On a network or API error the loader is hidden and the message is only
                        // logged, so the user sees no toast.
                        hideLoading();
                        Log.i("=====签到=onError==", e.getMessage() + "==");
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        Log.i("=====签到=onSuccess==", response + "==");

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // Code 0 means the sign-in was accepted; the data string is passed
                            // whole to showPopSignIn, which pulls the coin count out of it.
                            if (code == 0) {
                                String data = jsonObject.getString("data");
                                //弹出金币增值窗口
                                 showPopSignIn(data);
                                JSONObject jsonObjectData = new JSONObject(data);

                            } else {
                                // Any other code shows the server's msg text as a long toast.
                                ToastUtil.toastLongMessage(jsonObject.getString("msg"));

                            }

                        } catch (Exception e) {
                            // This catches every exception, so a reply that fails to parse only
                            // logs a stack trace and the user sees nothing.
                            e.printStackTrace();
                        }

                    }
                });
    }

    //获取个人信息
    private void getPersonalMessage() {


        // Posts the profile request with the access token and timestamp; both callbacks hide the
        // loader that initView showed.
        EasyHttp.post(BaseNetWorkAllApi.APP_getMessage).accessToken(true).timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("=====个人信息=onError==", e.getMessage() + "==");
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        Log.i("=====个人信息=onSuccess==", response + "==");

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                // For code 0, Gson maps the whole reply onto MinePersonalBean,
                                // whose data object supplies every field copied below.
                                MinePersonalBean bean = new Gson().fromJson(response, MinePersonalBean.class);
                                //打开数据库
                                UserDataBeanDao userDataBeanDao = DaoMaster.newDevSession(getActivity(), "USER_DATA_BEAN").getUserDataBeanDao();

                                // Each server value is copied into the shared userDataBean. The ""
                                // + prefix turns numbers into strings and turns a null into the
                                // text "null", so checks later in initSetData compare text.
                                userDataBean.setStates(1);
                                userDataBean.setCharmvalue("" + bean.getData().getCharmvalue());
                                userDataBean.setCode(bean.getData().getCode());
                                userDataBean.setCreatetime(bean.getData().getCreatetime());
                                userDataBean.setDiamonds("" + bean.getData().getDiamonds());
                                userDataBean.setDongtai("" + bean.getData().getDongtai());
                                userDataBean.setDongtaiall("" + bean.getData().getDongtaiall());
                                userDataBean.setEndonlinetime("" + bean.getData().getEndonlinetime());
                                userDataBean.setFansnumall("" + bean.getData().getFansnumall());
                                userDataBean.setGiftfunction("" + bean.getData().getGiftfunction());
                                userDataBean.setGuanzhu("" + bean.getData().getGuanzhu());
                                userDataBean.setInvitationcode("" + bean.getData().getInvitationcode());
                                userDataBean.setJinbi("" + bean.getData().getJinbi());
                                userDataBean.setLoginname("" + bean.getData().getLoginname());
                                userDataBean.setMessagealert("" + bean.getData().getMessagealert());
                                userDataBean.setMi("" + bean.getData().getMi());
                                userDataBean.setNearfunction("" + bean.getData().getNearfunction());
                                userDataBean.setOnlinestatus("" + bean.getData().getOnlinestatus());
                                userDataBean.setStatus(bean.getData().getStatus());
                                userDataBean.setPic("" + bean.getData().getPic());
                                userDataBean.setSex("" + bean.getData().getSex());
                                userDataBean.setShipinstate("" + bean.getData().getShipinstate());
                                userDataBean.setShipinzb("" + bean.getData().getShipinzb());
                                userDataBean.setStates(bean.getData().getStates());
                                userDataBean.setTeenagers("" + bean.getData().getTeenagers());
                                userDataBean.setUsercode("" + bean.getData().getUsercode());
                                userDataBean.setYinpinzb("" + bean.getData().getYinpinzb());
                                userDataBean.setAddress(bean.getData().getAddress());
                                userDataBean.setXingxiang(bean.getData().getXingxiang());
                                userDataBean.setBirthday(bean.getData().getBirthday());
                                userDataBean.setMysign(bean.getData().getMysign());
                                userDataBean.setNick(bean.getData().getNick());
                                userDataBean.setUserId(bean.getData().getId());
                                userDataBean.setTengxuncode(bean.getData().getTengxuncode());
                                userDataBean.setFansnum(bean.getData().getFansnum());
                                userDataBean.setLat(bean.getData().getLat());
                                userDataBean.setLon(bean.getData().getLon());
                                userDataBean.setBiaoqianname(bean.getData().getBiaoqianname());
                                userDataBean.setNianshouru(bean.getData().getNianshouru());
                                userDataBean.setShengao(bean.getData().getShengao());
                                userDataBean.setZhiyename(bean.getData().getZhiyename());
                                userDataBean.setTizhong(bean.getData().getTizhong());
                                userDataBean.setIsguizu(bean.getData().getIsguizu());
                                userDataBean.setMedal(bean.getData().getMedal());
                                userDataBean.setGuizutime(bean.getData().getGuizutime());
                                userDataBean.setNobleid(bean.getData().getNobleid());
                                userDataBean.setHeadWear(bean.getData().getHeadWear());
                                userDataBean.setRoomcollectnum(bean.getData().getRoomcollectnum());
                                userDataBean.setIswanshan(bean.getData().getIswanshan());
                                userDataBean.setIssendimg(bean.getData().getIssendimg());
                                userDataBean.setMinimgmoney(bean.getData().getMinimgmoney());

                                // Some values are also stored in SharedPreferences under the keys
                                // isSendFile, isSendFileExplain, Shimingrenzheng and UserSex; the
                                // real-name status is read back from userDataBean after the copy
                                // above.
                                SharedPreferencesUtils.saveInt(getActivity(), "isSendFile", bean.getData().getIssendimg());
                                SharedPreferencesUtils.saveString(getActivity(), "isSendFileExplain", bean.getData().getMinimgmoney());
                                SharedPreferencesUtils.saveInt(getActivity(), "Shimingrenzheng", userDataBean.getStatus());
                                SharedPreferencesUtils.saveInt(getActivity(), "UserSex",bean.getData().getSex());  //存储性别


                                // insertOrReplace writes the updated record to the USER_DATA_BEAN
                                // database and replaces any row with the same primary key, so
                                // repeated resumes do not add duplicate rows.
                                userDataBeanDao.insertOrReplace(userDataBean);

                                //更新IM个人信息
                                V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                                // Only a non-empty avatar and nickname are set on the IM profile,
                                // so an empty server value leaves that IM field as it was; the
                                // avatar also goes to UserInfo at once, before the IM call
                                // returns.
                                if (!TextUtils.isEmpty(bean.getData().getPic())) {
                                    v2TIMUserFullInfo.setFaceUrl(bean.getData().getPic());
                                    UserInfo.getInstance().setAvatar(bean.getData().getPic());
                                }
                                if (!TextUtils.isEmpty(bean.getData().getNick())) {
                                    v2TIMUserFullInfo.setNickname(bean.getData().getNick());

                                }
                                // setSelfInfo is asynchronous: the TUIKit config gets the new
                                // avatar and nickname only in onSuccess, onError just logs, and
                                // initSetData below runs without waiting for either.
                                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                                    @Override
                                    public void onError(int code, String desc) {
                                        Log.i("===IM==setSelfInfo=更新=", "==onError==" + desc);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        if (!TextUtils.isEmpty(bean.getData().getPic())) {
                                            TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(bean.getData().getPic());
                                        }
                                        if (!TextUtils.isEmpty(bean.getData().getNick())) {
                                            TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(bean.getData().getNick());
                                        }

                                    }
                                });
                                // Refreshes the views from userDataBean now that every field has
                                // been copied.
                                initSetData();

                            } else {
                                // Code 1001 clears the whole local session: the IM login ends, all
                                // stored user rows and preferences are removed, every activity is
                                // finished and the login screen opens. The msg toast below appears
                                // for 1001 and for every other non-zero code.
                                if (code == 1001) {
                                    //丢失token
                                    TUIKit.logout();
                                    DaoMaster.newDevSession(getActivity(), "USER_DATA_BEAN").getUserDataBeanDao().deleteAll();
                                    SharedPreferencesUtils.SharedPreRemove(getActivity());
                                    ActivityCollor.finshAll();
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                }
                                ToastUtil.toastLongMessage(jsonObject.getString("msg"));

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }




    @Override
    protected int getLayoutId() {
        // Supplies the layout whose view ids the @BindView fields and @OnClick handlers refer to.
        return R.layout.fragment_mine_four;
    }


}
