/*
 * Signs a user in by phone number and password. tv_login validates the fields and requires the
 * agreement checkbox, then loginApi posts the credentials. On a zero code it maps the response
 * into a UserDataBean saved in the local database before routing onward. The other taps open the
 * agreement, privacy, registration and password-reset screens, each pushed on top of this one. The
 * back key finishes only this activity, while the on-screen back view hands closing to
 * ActivityCollor, and the response's iswanshan value picks PerfecttheinformationActivity or
 * MainActivity.
 */
package com.torteren.aboutwine.activity.login;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.aboutwine.activity.MainActivity;
import com.torteren.aboutwine.activity.mine.AgreementYSActivity;
import com.torteren.aboutwine.base.ActivityCollor;
import com.torteren.aboutwine.base.BaseActivity;
import com.torteren.aboutwine.bean.login.LoginUserBean;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.tv_goZhuche)
    TextView tv_goZhuche;
    @BindView(R.id.chckBox)
    CheckBox chckBox;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password)
    EditText et_password;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // Two font runs give the prompt and the registration link different colours inside one
        // TextView.
        tv_goZhuche.setText(Html.fromHtml("<font size='15' color='#999999'>还没有账号，</font><font size='15' color='#8886FC'>去注册></font>"));

    }

    @OnClick(R.id.rl_back)
    public void rl_back(){

        // finish() is not called here; closing is left to these three ActivityCollor calls, in
        // this order.
        ActivityCollor.exit();
        ActivityCollor.clearActivtiys();
        ActivityCollor.finshAll();

    }

    /**
     * Consumes only the back key's down event and returns true so the default back handling does
     * not also run; every other key goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断点击的是否返回键按钮
        if (keyCode==KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_DOWN){
            //调用退出方法

            finishVoid();


            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The back-key path closes just this activity, unlike rl_back.
     */
    private void finishVoid(){

        finish();

    }


    @OnClick(R.id.tv_yonghu)
    public void tv_yonghu(){

        // Both agreement links open the same activity; only the title extra, taken from a string
        // resource, tells them apart.
        startActivity(new Intent(LoginActivity.this, AgreementYSActivity.class).putExtra("title",getString(R.string.title_user_agreement)));

    }

    @OnClick(R.id.tv_yinsi)
    public void tv_yinsi(){

        startActivity(new Intent(LoginActivity.this, AgreementYSActivity.class).putExtra("title",getString(R.string.title_privacy_policy)));

    }

    @OnClick(R.id.tv_goZhuche)
    public void tv_goZhuche(){

        startActivity(new Intent(LoginActivity.this,RegisterActivity.class));

    }

    @OnClick(R.id.tv_forgetPass)
    public void tv_forgetPass(){

        startActivity(new Intent(LoginActivity.this,ForGetPassWordActivity.class));

    }

    @OnClick(R.id.tv_login)
    public void tv_login(){

        // Length is measured after trimming, so at least 11 non-space-bounded characters are
        // needed; digits are not checked.
        if(TextUtils.isEmpty(et_phone.getText().toString())
                ||et_phone.getText().toString().trim().length()<11){

            ToastUtil.toastShortMessage("请输入正确的手机号");
            return;

        }

        if(TextUtils.isEmpty(et_password.getText().toString())){

            ToastUtil.toastShortMessage("请输入密码");
            return;

        }

        // The checkbox is checked last, so field errors are reported before the agreement prompt.
        if(chckBox.isChecked()){

            loginApi();

        }else{

            ToastUtil.toastShortMessage("请先勾选用户和隐私协议");

            return;

        }

    }

    private void loginApi() {

        showLoading("登录中");

        // Credentials are read when the request is built; the checkbox state is not sent.
        EasyHttp.post(BaseNetWorkAllApi.APP_login)
                .params("loginname", et_phone.getText().toString())
                .params("password", et_password.getText().toString())
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        // Failures are only logged, so the user just sees the loading indicator
                        // disappear.
                        Log.e("TAG", "onError: "+e.getMessage() );

                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String o) {

                        hideLoading();


                        try {

                            JSONObject jsonObject=new JSONObject(o);

                            // This screen reads the code as an int, unlike the reset and
                            // change-password screens, which read it as a string. A non-numeric
                            // code throws and skips every branch below.
                            int code=jsonObject.getInt("code");
                            String msg=jsonObject.getString("msg");

                            // msg was read before this test, so a reply without msg throws even
                            // when the code is 0.
                            if(code==0){

                                // The whole response is parsed a second time into LoginUserBean; a
                                // Gson parse failure is not a JSONException and so is not caught
                                // by this block.
                                LoginUserBean bean=new Gson().fromJson(o,LoginUserBean.class);

                                // A database session on "USER_DATA_BEAN" is opened through the
                                // base context on each successful login.
                                UserDataBeanDao userDataBeanDao = DaoMaster.newDevSession(LoginActivity.this.getBaseContext(),"USER_DATA_BEAN").getUserDataBeanDao();


                                UserDataBean userDataBean=new UserDataBean();

                                // A placeholder: the server's states value replaces it further
                                // down.
                                userDataBean.setStates(1);
                                // The ""+ prefix turns each value into a String, so a null becomes
                                // the text "null" rather than null.
                                userDataBean.setToken(""+bean.getData().getToken());

                                userDataBean.setCharmvalue(""+bean.getData().getUser().getCharmvalue());//魅力值
                                userDataBean.setCode(""+bean.getData().getUser().getCode());//邀请码
                                userDataBean.setCreatetime(""+bean.getData().getUser().getCreatetime());//注册时间
                                userDataBean.setDiamonds(""+bean.getData().getUser().getDiamonds());//钻石
                                userDataBean.setDongtai(""+bean.getData().getUser().getDongtai());//是否显示动态
                                userDataBean.setDongtaiall(""+bean.getData().getUser().getDongtaiall());//是否允许查看动态
                                userDataBean.setEndonlinetime(""+bean.getData().getUser().getEndonlinetime());//上次在线时间
                                userDataBean.setFansnumall(""+bean.getData().getUser().getFansnumall());//可以允许查看粉丝数
                                userDataBean.setFriendmessage(""+bean.getData().getUser().getFriendmessage());//允许好友
                                userDataBean.setGiftfunction(""+bean.getData().getUser().getGiftfunction());//允许送礼物
                                userDataBean.setGuanzhu(""+bean.getData().getUser().getGuanzhu());//允许关注
                                userDataBean.setInvitationcode(""+bean.getData().getUser().getInvitationcode());//邀请人id
                                userDataBean.setJinbi(""+bean.getData().getUser().getJinbi());//金币
                                userDataBean.setLoginname(""+bean.getData().getUser().getLoginname());//手机号
                                userDataBean.setMessagealert(""+bean.getData().getUser().getMessagealert());//消息提醒
                                userDataBean.setMi(""+bean.getData().getUser().getMi());//密
                                userDataBean.setNearfunction(""+bean.getData().getUser().getNearfunction());//允许附近
                                userDataBean.setOnlinestatus(""+bean.getData().getUser().getOnlinestatus());//隐身登录
                                userDataBean.setPic(""+bean.getData().getUser().getPic());//头像
                                userDataBean.setSex(""+bean.getData().getUser().getSex());//性别
                                userDataBean.setShipinstate(""+bean.getData().getUser().getShipinstate());//视频状态
                                userDataBean.setShipinzb(""+bean.getData().getUser().getShipinzb());//视频直播
                                userDataBean.setStates(bean.getData().getUser().getStates());
                                userDataBean.setTeenagers(""+bean.getData().getUser().getTeenagers());//青少年
                                userDataBean.setUsercode(""+bean.getData().getUser().getUsercode());//用户名
                                userDataBean.setYinpinzb(""+bean.getData().getUser().getYinpinzb());//音频直播
                                // These values are passed as returned, without the ""+ conversion.
                                userDataBean.setUserId(bean.getData().getUser().getId());
                                userDataBean.setTengxuncode(bean.getData().getUser().getTengxuncode());
                                userDataBean.setFansnum(bean.getData().getUser().getFansnum());
                                userDataBean.setLat(""+bean.getData().getUser().getLat());
                                userDataBean.setLon(""+bean.getData().getUser().getLon());
                                userDataBean.setIswanshan(bean.getData().getUser().getIswanshan());



                                // Written before navigating, so the row exists when either next
                                // screen starts.
                                userDataBeanDao.insertOrReplace(userDataBean);


                                //判断用户是否完善个人信息

                                if(bean.getData().getUser().getIswanshan()==2){

                                    startActivity(new Intent(LoginActivity.this,PerfecttheinformationActivity.class));

                                }else{

                                    startActivity(new Intent(LoginActivity.this, MainActivity.class));

                                    // Finished only on this branch, so back from MainActivity does
                                    // not return to login.
                                    finish();

                                }




                            }else{

                                // Any non-zero code shows the server's msg and stays on this
                                // screen.
                                ToastUtil.toastLongMessage(msg);

                            }



                        } catch (JSONException e) {
                            // Parse failures are only printed; no toast or navigation follows.
                            e.printStackTrace();

                        }




                    }
                });
    }
}
