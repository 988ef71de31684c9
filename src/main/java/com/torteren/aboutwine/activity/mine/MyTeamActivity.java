/*
 * Title-only page reading 我的团队; no views beyond the title bar are looked up or wired, and back
 * closes it.
 */
package com.torteren.aboutwine.activity.mine;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * My team.
 */
public class MyTeamActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("我的团队", "", true);
    }

    @Override
    protected void initView() {
    }
}
