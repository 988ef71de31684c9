/*
 * Lets the user set a nickname. The title bar's right text becomes a save button, and its click
 * checks that the input is non-empty before upAmendName posts the text. When the server replies
 * with code 0, the activity returns RESULT_OK with the new name under the "Result" extra and
 * closes.
 */
package com.torteren.aboutwine.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AmentNameActivity extends BaseActivity {


    @BindView(R.id.tilt_right_tv)
    TextView tilt_right_tv;
    @BindView(R.id.edit_commit)
    EditText edit_commit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ament_name;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initTitle("设置昵称", "", true);
        // The right-hand title text view is made visible and reused as the save button.
        tilt_right_tv.setText("保存");
        tilt_right_tv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tilt_right_tv)
    public void tilt_right_tv() {
        // isEmpty does not trim, so a name made only of spaces passes and is sent.
        if (TextUtils.isEmpty(edit_commit.getText().toString())) {
            ToastUtil.toastShortMessage("请输入昵称");
            return;
        }
        upAmendName();

    }


    private void upAmendName() {
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_upnick);

        // The nickname is read from the field here and again on success, so edits made while the
        // request runs would change what is returned.
        postRequest.params("nick",edit_commit.getText().toString())
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request only hides the loading indicator; the screen stays open
                        // for another try.
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String json) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 0) {
                                AmentNameActivity.this.setResult(RESULT_OK,new Intent().putExtra("Result",edit_commit.getText().toString()));
                                AmentNameActivity.this.finish();
                            }
                            // The server message is shown for every parsed reply, both after
                            // success and when the code is non-zero.
                            ToastUtil.toastLongMessage(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

}
