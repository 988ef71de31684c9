/*
 * Resets a forgotten password in three steps that share the phone field. A captcha image is loaded
 * with Glide, a verification-code request sends the phone number and the typed captcha, and a
 * final submit sends phone, code and new password. initView loads the first captcha, and tapping
 * the image reloads it. tv_get_code starts a 60-second countdown on its own button as soon as it
 * fires the code request, without waiting for the reply. Both HTTP requests show a loading
 * indicator and hide it in either callback, and a reply code of "0" on submit closes the screen.
 */
package com.torteren.aboutwine.activity.login;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;
import com.torteren.aboutwine.utils.CodeCountDownTimer;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ForGetPassWordActivity extends BaseActivity {
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_image_code)
    EditText et_image_code;
    @BindView(R.id.iv_imageCode)
    ImageView iv_imageCode;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_newPassWord)
    EditText et_newPassWord;


    /**
     * Counts down on tv_get_code; a new timer is created on every code request.
     */
    private CodeCountDownTimer codeCountDownTimer;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_for_get_pass_word;
    }

    @Override
    protected void initView() {

        // Loaded once views are bound, since Glide targets iv_imageCode.
        getImageCode();


    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.rl_back)
    public void rl_back(){

        finish();

    }

    @OnClick(R.id.iv_imageCode)
    public void iv_imageCode(){

        getImageCode();

    }

    @OnClick(R.id.tv_get_code)
    public void tv_get_code(){

        // Only non-emptiness is checked here; the 11-character phone check is applied at submit in
        // tv_queding.
        if(TextUtils.isEmpty(et_phone.getText().toString())){

            ToastUtil.toastShortMessage("手机号不可为空");
            return;

        }

        if(TextUtils.isEmpty(et_image_code.getText().toString())){

            ToastUtil.toastShortMessage("请输入图形验证码");
            return;

        }


        getCode();


        //开启倒计时

        codeCountDownTimer = new CodeCountDownTimer(ForGetPassWordActivity.this, 60000L, 1000L, tv_get_code);

        codeCountDownTimer.start();

    }

    @OnClick(R.id.tv_queding)
    public void tv_queding(){

        // Length is measured after trimming, so a 10-digit entry followed by a space counts as 10
        // and is rejected; any 11 or more characters pass, with no digit check.
        if(TextUtils.isEmpty(et_phone.getText().toString())
                ||et_phone.getText().toString().trim().length()<11){

            ToastUtil.toastShortMessage("请输入正确的手机号");

            return;

        }

        // The captcha is required here although forgetPass does not send it.
        if(TextUtils.isEmpty(et_image_code.getText().toString())){

            ToastUtil.toastShortMessage("请输入图形验证");

            return;

        }

        if(TextUtils.isEmpty(et_code.getText().toString())){

            ToastUtil.toastShortMessage("请输入验证码");

            return;

        }

        if(TextUtils.isEmpty(et_newPassWord.getText().toString())){

            ToastUtil.toastShortMessage("请输入密码");

            return;

        }

        // At least 6 characters, counted without trimming, so "12345 " with a trailing space
        // passes.
        if(et_newPassWord.getText().toString().length()<6)
        {

            ToastUtil.toastShortMessage("请输入不少于6位的密码");

            return;

        }

        forgetPass();

    }

    private void forgetPass() {

        showLoading();

        // Field values are read when the request is built, so they are the texts at the moment of
        // submit.
        EasyHttp.post(BaseNetWorkAllApi.APP_zhaohui_pass)
                .params("loginname", et_phone.getText().toString())
                .params("code", et_code.getText().toString())
                .params("password", et_newPassWord.getText().toString())
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        hideLoading();
                        ToastUtil.toastShortMessage(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String o) {

                        hideLoading();

                        Log.i("=====修改密码="+"onSuccess==",o+"==");

                        try {

                            JSONObject jsonObject=new JSONObject(o);

                            String code=jsonObject.getString("code");
                            String msg=jsonObject.getString("msg");

                            // getString coerces a numeric code, so both 0 and "0" close the
                            // screen; msg is toasted whenever both keys parse.
                            if(code.equals("0")){

                                finish();

                            }

                            ToastUtil.toastLongMessage(msg);



                        } catch (JSONException e) {
                            e.printStackTrace();

                        }


                    }
                });
    }

    private void getCode() {

        showLoading();

        EasyHttp.post(BaseNetWorkAllApi.APP_GetCode)
                .params("loginname", et_phone.getText().toString())
                .params("vercode", et_image_code.getText().toString())
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        hideLoading();

                        // Failures are only logged; no toast is shown, and the countdown already
                        // started keeps running.
                        Log.i("=====code=" + "onError==", e.getMessage() + "==");
                    }

                    @Override
                    public void onSuccess(String o) {
                        hideLoading();


                        try {

                            JSONObject jsonObject = new JSONObject(o);

                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");

                            // On success the data value must itself parse as a JSON object; if it
                            // does not, the JSONException skips the msg toast.
                            if (code.equals("0")) {

                                String data = jsonObject.getString("data");

                                // parsed only to validate the payload
                                new JSONObject(data);


                            }

                            ToastUtil.toastLongMessage(msg);

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }
                });

    }

    private void getImageCode() {

        // Host and path are concatenated into the image URL; memory and disk caching are both off,
        // so every reload fetches a new image instead of showing a cached one.
        Glide.with(this)
                .load(BaseNetWorkAllApi.baseUrlIP+BaseNetWorkAllApi.APP_vercode)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv_imageCode);

    }
}
