/*
 * Shows only a title bar reading 装扮商城 over the shared plain layout; back finishes the screen and
 * nothing else is wired.
 */
package com.torteren.aboutwine.activity.mine;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Dress-up mall.
 */
public class DressUpMallActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("装扮商城", "", true);
    }

    @Override
    protected void initView() {
    }
}
