/*
 * Screen that inflates activity_store and exposes its WebView as mWeb; it does no data loading or
 * view setup of its own.
 */
package com.torteren.aboutwine.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

public class StoreActivity extends BaseActivity {


    @BindView(R.id.mWeb)
    WebView mWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
