package com.torteren.aboutwine.activity.home;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Nearby people screen, opened from the home tab; the title only for now.
 */
public class NearbyPeopleActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        // An empty right-hand text leaves the title bar with no action; the title is all this
        // screen shows.
        initTitle("附近的人", "", true);
    }

    @Override
    protected void initView() {
    }
}
