package com.torteren.aboutwine.activity.dongtai;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Settings for another user's profile (opened from the profile page).
 */
public class FriendsSetingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        // An empty right-hand text leaves the title bar with no action; the title is all this
        // screen shows.
        initTitle("设置", "", true);
    }

    @Override
    protected void initView() {
    }
}
