/*
 * Signature editor: prefills the stored signature, and the title bar's 保存 text triggers save. save
 * rejects an empty entry, otherwise posts it as mysign through BaseActivity.saveForResult, which
 * returns it to the caller on success.
 */
package com.torteren.aboutwine.activity.mine;

import android.text.TextUtils;
import android.widget.EditText;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

/**
 * Edits the signature, posts it to the server, and returns it to the caller under "Result".
 */
public class EditQianMingActivity extends BaseActivity {
    private EditText et_qianming;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_qian_ming;
    }

    @Override
    protected void initData() {
        initTitle("个性签名", "保存", true);
    }

    @Override
    protected void initView() {
        et_qianming = findViewById(R.id.et_qianming);
        String sign = userDataBean.getMysign();
        // The stored value may be the literal text null, so that is treated like no signature;
        // when one is shown, the cursor goes to its end.
        if (!TextUtils.isEmpty(sign) && !sign.equals("null")) {
            et_qianming.setText(sign);
            et_qianming.setSelection(et_qianming.length());
        }
        findViewById(R.id.tilt_right_tv).setOnClickListener(v -> save());
    }

    private void save() {
        // Trimmed, so whitespace-only input counts as empty and is refused with a toast.
        final String sign = et_qianming.getText().toString().trim();
        if (TextUtils.isEmpty(sign)) {
            ToastUtil.toastShortMessage("请输入个性签名");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("mysign", sign);
        saveForResult(BaseNetWorkAllApi.APP_upmysign, params, sign);
    }
}
