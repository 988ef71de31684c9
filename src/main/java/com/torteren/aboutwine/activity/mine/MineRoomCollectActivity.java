/*
 * Bare screen with the title 房间收藏; BaseActivity calls initData then initView, and only initData
 * does anything, filling the title bar.
 */
package com.torteren.aboutwine.activity.mine;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Collected rooms.
 */
public class MineRoomCollectActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("房间收藏", "", true);
    }

    @Override
    protected void initView() {
    }
}
