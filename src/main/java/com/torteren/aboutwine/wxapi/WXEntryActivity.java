/*
 * Activity that the WeChat open SDK opens to hand back the result of a request. onCreate builds an
 * IWXAPI, registers the app id and passes the launching intent to handleIntent with this activity
 * as handler. onNewIntent and onActivityResult pass later intents the same way. The SDK then calls
 * onResp, which logs the error code and closes the activity in every branch.
 */
package com.torteren.aboutwine.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    private IWXAPI api;

    private String code;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //WXAPIFactory.createWXAPI()中第二个参数为微信开发者后台申请的appid
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Registration uses the same id string passed to createWXAPI just above.
        api.registerApp("YOUR_WECHAT_APP_ID");

        try {
            // handleIntent returns false when the intent is not one the SDK can parse, and then
            // the activity closes at once.
            if (!api.handleIntent(getIntent(), this)) {
                Log.i("===微信===", "onCreate: 参数不合法");
                finish();
            }
        } catch (Exception e) {
            // When handleIntent throws, the exception is printed and finish is not called, so the
            // activity stays open.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        api.handleIntent(data, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this one instead of the
        // original launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);

        // The activity closes right after the intent is handed over, whatever onResp did.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {


        // Each branch only logs and finishes, and only ERR_OK logs errStr and errCode, so no
        // response data leaves this activity.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                Log.i("lnk", "onResp: " + "发送被拒绝");

                finish();
                break;
            }
            case BaseResp.ErrCode.ERR_USER_CANCEL: {
                Log.i("lnk", "onResp: " + "发送取消");

                finish();
                break;
            }
            case BaseResp.ErrCode.ERR_OK: {//用户同意
                Log.i("lnk", "onResp: " + resp.errStr);
                Log.i("lnk", "onResp: " + resp.errCode);

                finish();
                break;
            }
            default: {
                Log.i("lnk", "onResp: " + "发送返回");
                finish();
                break;
            }
        }

    }


}
