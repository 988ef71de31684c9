/*
 * Holds nothing but the 我的钱包 title on the plain layout; initView is empty, so the back row is the
 * only action.
 */
package com.torteren.aboutwine.activity.mine;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * My wallet.
 */
public class MyWalletActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("我的钱包", "", true);
    }

    @Override
    protected void initView() {
    }
}
