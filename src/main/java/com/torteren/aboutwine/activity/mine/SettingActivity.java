/*
 * Settings screen titled 设置 whose only wired row, ll_amendPassWord, opens AmendPassWordActivity.
 */
package com.torteren.aboutwine.activity.mine;

import android.content.Intent;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.activity.login.AmendPassWordActivity;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Settings: opens change password.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        initTitle("设置", "", true);
    }

    @Override
    protected void initView() {
        // Wired in initView, which BaseActivity calls after setContentView, so the row already
        // exists when it is looked up here.
        findViewById(R.id.ll_amendPassWord).setOnClickListener(v -> startActivity(new Intent(this, AmendPassWordActivity.class)));
    }
}
