/*
 * Lets a signed-in user change their password. tv_Commit checks the three fields in order and
 * stops with a toast at the first empty field or a mismatch. AmendPassWord then posts the old
 * password and both new entries. The loading indicator shown before the request is hidden in both
 * callbacks, and a reply code of "0" closes the screen after the server's msg is toasted.
 */
package com.torteren.aboutwine.activity.login;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AmendPassWordActivity extends BaseActivity {

    @BindView(R.id.et_newPassWordOne)
    EditText et_newPassWordOne;
    @BindView(R.id.et_newPassWordTwo)
    EditText et_newPassWordTwo;
    @BindView(R.id.et_phone_pass)
    EditText et_phone_pass;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amend_pass_word;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.rl_back)
    public void rl_back(){

        finish();

    }

    @OnClick(R.id.tv_Commit)
    public void tv_Commit(){

        // Checks run old password, then new, then confirmation, so the toast names the first empty
        // one; emptiness is tested on untrimmed text, so a field holding only spaces passes.
        if(TextUtils.isEmpty(et_phone_pass.getText().toString())){

            ToastUtil.toastShortMessage("请输入原密码");
            return;

        }


        if(TextUtils.isEmpty(et_newPassWordOne.getText().toString())){

            ToastUtil.toastShortMessage("请输入密码");
            return;

        }

        if(TextUtils.isEmpty(et_newPassWordTwo.getText().toString())){

            ToastUtil.toastShortMessage("请确认密码");
            return;

        }

        // Both entries are compared exactly as typed, as they are sent.
        if(!et_newPassWordOne.getText().toString().equals(et_newPassWordTwo.getText().toString()))
        {
            ToastUtil.toastShortMessage("两次密码不相同");
            return;
        }


        AmendPassWord();

    }

    private void AmendPassWord() {

        showLoading();

        // The confirmation is sent along with the new password, although tv_Commit has already
        // required the two to match.
        EasyHttp.post(BaseNetWorkAllApi.APP_user_xiugai)
                .params("password", et_phone_pass.getText().toString())
                .params("newpassword", et_newPassWordOne.getText().toString())
                .params("surepassword", et_newPassWordTwo.getText().toString())
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        hideLoading();
                        // Failures show the exception's message as it stands; the screen stays
                        // open.
                        ToastUtil.toastShortMessage(e.getMessage());

                    }

                    @Override
                    public void onSuccess(String o) {
                        hideLoading();


                        // getString coerces a numeric code to text, so both 0 and "0" in the JSON
                        // compare equal to "0"; a missing code or msg key throws JSONException,
                        // which is only printed, so neither finish nor the toast happens.
                        try {
                            JSONObject jsonObject=new JSONObject(o);
                            String code=jsonObject.getString("code");
                            String msg=jsonObject.getString("msg");

                            if(code.equals("0")){
                                // finish() only schedules closing, so the msg toast on success is
                                // still shown.
                                finish();
                            }

                            ToastUtil.toastLongMessage(msg);




                        } catch (JSONException e) {
                            e.printStackTrace();


                        }




                    }
                });


    }
}
