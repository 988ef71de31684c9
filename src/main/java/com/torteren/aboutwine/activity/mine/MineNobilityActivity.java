/*
 * Empty screen titled 贵族中心: getLayoutId picks the shared plain layout and initView binds nothing,
 * so only the title bar and its back row work.
 */
package com.torteren.aboutwine.activity.mine;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Nobility center.
 */
public class MineNobilityActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("贵族中心", "", true);
    }

    @Override
    protected void initView() {
    }
}
