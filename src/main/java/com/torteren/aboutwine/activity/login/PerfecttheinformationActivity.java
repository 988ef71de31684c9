package com.torteren.aboutwine.activity.login;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Profile completion screen, in its plainest form: the title only.
 */
public class PerfecttheinformationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        // An empty right-hand text leaves the title bar with no action; the title is all this
        // screen shows.
        initTitle("完善资料", "", true);
    }

    @Override
    protected void initView() {
    }
}
