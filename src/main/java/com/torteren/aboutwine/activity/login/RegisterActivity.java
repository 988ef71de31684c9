package com.torteren.aboutwine.activity.login;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Registration screen, in its plainest form: the title only.
 */
public class RegisterActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        // Title only, with no action on the right of the title bar.
        initTitle("注册", "", true);
    }

    @Override
    protected void initView() {
    }
}
