package com.torteren.aboutwine.activity.videolive;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Room creation screen, opened from the home tab; the title only for now.
 */
public class CreationRoomActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        // An empty right-hand text leaves the title bar with no action; the title is all this
        // screen shows.
        initTitle("创建房间", "", true);
    }

    @Override
    protected void initView() {
    }
}
