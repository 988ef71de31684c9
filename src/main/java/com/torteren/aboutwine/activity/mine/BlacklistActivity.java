/*
 * Title-only screen: BaseActivity inflates the plain layout, initData shows 黑名单 with a visible
 * back row, and initView is empty.
 */
package com.torteren.aboutwine.activity.mine;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Blacklist.
 */
public class BlacklistActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("黑名单", "", true);
    }

    @Override
    protected void initView() {
    }
}
