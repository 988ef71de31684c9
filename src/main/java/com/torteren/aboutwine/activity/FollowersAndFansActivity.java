package com.torteren.aboutwine.activity;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Follow list or fan list, by the "isFollowerOrFans" extra ("Follower" | "Fans").
 */
public class FollowersAndFansActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        // Anything but exactly "Fans", including a missing extra, gets the follow-list title.
        initTitle("Fans".equals(getIntent().getStringExtra("isFollowerOrFans")) ? "粉丝" : "关注", "", true);
    }

    @Override
    protected void initView() {
    }
}
