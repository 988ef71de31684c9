/*
 * Shows one of two agreement texts in a WebView, chosen by the "title" intent extra. initData
 * reads the title and sets the header, and initView calls getXieyi. getXieyi posts to the endpoint
 * picked by that title. On a response whose code is "0", it loads the HTML field picked by the
 * same title comparison. Both choices use the same test against R.string.title_user_agreement, so
 * the request and the JSON key always refer to the same document.
 */
package com.torteren.aboutwine.activity.mine;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementYSActivity extends BaseActivity {

    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Set from the intent in initData. It is null when the extra is absent, which makes every
     * title comparison below false.
     */
    String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_y_s;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        Log.e("TAG", "initData: " + title);
        // Appending "" turns a missing title into the text "null" rather than passing null to
        // initTitle.
        initTitle(title + "", "", true);
    }


    @Override
    protected void initView() {
        getXieyi();
    }

    public void getXieyi() {
        showLoading();
        // The user-agreement title picks the first endpoint; any other title, including null,
        // picks the second.
        PostRequest postRequest = EasyHttp.post(
                TextUtils.equals(title, getString(R.string.title_user_agreement)) ? BaseNetWorkAllApi.APP_yonghuxieyi :

                        BaseNetWorkAllApi.APP_yinsixieyi);


        postRequest.accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("TAG", "onError: " + e.getMessage());
                        // On failure the loading indicator is hidden and the WebView stays
                        // unloaded.
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String json) {

                        hideLoading();

                        // 获取WebSettings进行简单的基本设置
                        WebSettings webSetting = webView.getSettings();
                        // 支持javascript，必须
                        webSetting.setJavaScriptEnabled(true);
                        // 让WebView能够使用顶级控制，默认的WebView当加载一个网页的时候自动开启默认的顶层控制
                        webSetting.setUseWideViewPort(true);
                        // 这个属性需要与上面的属性结合起来才可以起到作用。如果这个属性和上面的属性都为true的时候才可以支持双击可变比例。
                        webSetting.setLoadWithOverviewMode(true);
                        // 不加载图片
                        webSetting.setBlockNetworkImage(true);
                        // 允许访问文件
                        webSetting.setAllowFileAccess(true);
                        // 存储用户填写的表单内容
                        webSetting.setSaveFormData(true);
                        // 调整字体大小
                        webSetting.setTextSize(WebSettings.TextSize.LARGEST);
                        // 允许地理定位
                        webSetting.setGeolocationEnabled(true);
                        // 支持内容重新布局
                        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                        // 启用DOM存储
                        webSetting.setDomStorageEnabled(true);
                        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
                        // This later call replaces the NARROW_COLUMNS layout set just above, so
                        // SINGLE_COLUMN is what takes effect.
                        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // Returning false lets the WebView itself load any link the page
                                // navigates to, instead of handing it elsewhere.
                                return false;
                            }
                        });
                        webView.setWebChromeClient(new WebChromeClient());
                        // Undoes the earlier image block, so network images in the agreement HTML
                        // do load.
                        webView.getSettings().setBlockNetworkImage(false);
                        CookieManager cookieManager = CookieManager.getInstance();
                        //需要接受 Cookies
                        cookieManager.setAcceptCookie(true);
                        cookieManager.setAcceptThirdPartyCookies(webView, true);
                        JSONObject jsonObject1 = null;
                        try {
                            jsonObject1 = new JSONObject(json);
                            // getString also accepts a numeric value, so a numeric 0 becomes "0"
                            // and passes the check below.
                            String code = jsonObject1.getString("code");
                            Log.e("TAG", "onSuccess: " + code);
                            // Any other code leaves the page blank and shows no message.
                            if (code.equals("0")) {
                                String data = jsonObject1.getString("data");
                                JSONObject jsonObject = new JSONObject(data);
                                if (TextUtils.equals(title, getString(R.string.title_user_agreement))) {
                                    String agreementHtml = jsonObject.getString("yonghuxieyi");
                                    // Loads the HTML string directly as UTF-8 text; the other
                                    // branch makes the same call, and only the JSON key differs.
                                    webView.loadDataWithBaseURL(null, agreementHtml, "text/html", "utf-8", null);
                                } else {
                                    String agreementHtml = jsonObject.getString("yinsixieyi");
                                    webView.loadDataWithBaseURL(null, agreementHtml, "text/html", "utf-8", null);
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed response or a missing key ends here, after loading has
                            // already been hidden, leaving the page blank.
                            e.printStackTrace();
                        }

                    }
                });
    }


}
