/*
 * Backpack screen: shows the shared plain layout under a title; initView binds nothing, so the
 * page has no content of its own yet.
 */
package com.torteren.aboutwine.activity;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * My backpack.
 */
public class MyBackpackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("我的背包", "", true);
    }

    @Override
    protected void initView() {
    }
}
