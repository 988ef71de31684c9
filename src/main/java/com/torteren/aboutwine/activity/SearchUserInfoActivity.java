package com.torteren.aboutwine.activity;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * User search screen, opened from the home tab; the title only for now.
 */
public class SearchUserInfoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        // An empty right-hand text leaves the title bar with no action; the title is all this
        // screen shows.
        initTitle("搜索用户", "", true);
    }

    @Override
    protected void initView() {
    }
}
