package com.torteren.aboutwine.activity.mine;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Recharge screen, in its plainest form: the title only.
 */
public class RechargeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        // Title only, with no action on the right of the title bar.
        initTitle("充值", "", true);
    }

    @Override
    protected void initView() {
    }
}
