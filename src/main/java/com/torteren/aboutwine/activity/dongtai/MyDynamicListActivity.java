/*
 * Placeholder screen: on the shared plain layout, initData only sets the 我的动态 title with its back
 * row, and initView has nothing to add.
 */
package com.torteren.aboutwine.activity.dongtai;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * My dynamics.
 */
public class MyDynamicListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("我的动态", "", true);
    }

    @Override
    protected void initView() {
    }
}
