/*
 * Activity that receives payment results from the WeChat open SDK and turns them into EventBus
 * events. onCreate and onNewIntent pass the intent to handleIntent, and the SDK calls back onResp.
 * onResp posts a WxPayEvent for recognized codes and then always finishes.
 */
package com.torteren.aboutwine.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.torteren.aboutwine.bean.WxPayEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    private IWXAPI api;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The API object is created but registerApp is not called here.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent consistent with the one just handled.
        setIntent(intent);
        api.handleIntent(intent, this);


    }

    @Override
    public void onReq(BaseReq baseReq) {

    }


    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("===支付==", "==" + baseResp.errStr + "===" + baseResp.transaction);

        // Only responses whose type equals 5 post an event; any other type goes straight to
        // finish.
        if (baseResp.getType() == 5) {
            // Code 0 posts WxPayEvent(true, false), while -1 and -2 both post WxPayEvent(true,
            // true), so subscribers cannot tell those two apart. Any other code posts nothing.
            switch (baseResp.errCode) {

                case 0:
                    //支付成功
                    EventBus.getDefault().post(new WxPayEvent(true, false));
                    break;
                case -1:
                    //错误
                    EventBus.getDefault().post(new WxPayEvent(true, true));

                    break;
                case -2:
                    //取消
                    EventBus.getDefault().post(new WxPayEvent(true, true));

                    break;
            }
        }

        // Runs for every response, whether or not an event was posted.
        finish();


    }


    /**
     * Only defers to the superclass and adds no behavior.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
