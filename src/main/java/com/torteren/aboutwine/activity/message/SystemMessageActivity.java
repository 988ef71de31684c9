package com.torteren.aboutwine.activity.message;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * System messages screen, opened from the home tab's notices; the title only for now.
 */
public class SystemMessageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        // An empty right-hand text leaves the title bar with no action; the title is all this
        // screen shows.
        initTitle("系统消息", "", true);
    }

    @Override
    protected void initView() {
    }
}
