/*
 * Shows the shop page titled 商城 in a WebView, loading whatever URL the caller put in the shopUrl
 * extra.
 */
package com.torteren.aboutwine.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Shop web page: loads the "shopUrl" extra in a WebView with JavaScript on.
 */
public class WebShopActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_shop;
    }

    @Override
    protected void initData() {
        initTitle("商城", "", true);
    }

    @Override
    protected void initView() {
        WebView webView = findViewById(R.id.web_shop);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("shopUrl"));
    }
}
