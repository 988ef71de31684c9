package com.torteren.aboutwine.activity.mine;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Video verification screen, in its plainest form: the title only.
 */
public class VideoRenzhengNewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        // An empty right-hand text leaves the title bar with no action; the title is all this
        // screen shows.
        initTitle("视频认证", "", true);
    }

    @Override
    protected void initView() {
    }
}
