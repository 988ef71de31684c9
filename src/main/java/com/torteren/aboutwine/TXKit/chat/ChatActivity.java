/*
 * Hosts a chat screen. It reads a ChatInfo either from an offline push message or from the
 * intent's "chatInfo" extra. Once the IM SDK reports a logged-in state, it places a ChatFragment
 * carrying that bundle into R.id.empty_view. EventBus events received while the activity lives
 * open a WebShopActivity page, the recharge flow or the gift dialog, and the shop and gift
 * handlers call back into the fragment. The "identity" extra decides where back navigation and
 * failed setup lead: the audience or host voice room, or simply closing.
 */
package com.torteren.aboutwine.TXKit.chat;

import android.Manifest.permission;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.TXKit.thirdpush.OfflineMessageDispatcher;
import com.torteren.aboutwine.activity.VoiceRoomMasterActivity;
import com.torteren.aboutwine.activity.VoiceRoomNewAudienceActivity;
import com.torteren.aboutwine.activity.WebShopActivity;
import com.torteren.aboutwine.activity.mine.RechargeActivity;
import com.torteren.aboutwine.base.BaseActivity;
import com.torteren.aboutwine.fragment.IM1V1GiftFragment;
import com.torteren.aboutwine.permissions.PermissionChecker;
import com.selector.picture.lib.tools.SPUtils;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloudnew.tim.uikit.dialog.CheckUpDialog;
import com.tencent.qcloudnew.tim.uikit.modules.IntentJiuZhuangBean;
import com.tencent.qcloudnew.tim.uikit.modules.RechargeEvent;
import com.tencent.qcloudnew.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloudnew.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloudnew.tim.uikit.modules.message.Message1V1SendGiftsEven;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity {

    private static final String TAG = ChatActivity.class.getSimpleName();
    /**
     * Set by chat() from the offline message or the intent extra, and replaced on each new intent.
     */
    private ChatInfo mChatInfo;
    private ChatFragment mChatFragment;
    private CheckUpDialog dialogPayDail;
    /**
     * Created in initView and reused for every gift event, so the latest setUserid call decides
     * the recipient.
     */
    IM1V1GiftFragment imGifDialog;
    /**
     * Preferences key recording that the permission request has already been made.
     */
    private static final String KEY_PERMISSION_CHAT = "key_permission_chat";
    /**
     * Read only in initData from the first intent; onNewIntent does not refresh it. "audience" or
     * "master" pick a voice room to return to; any other value, or null, just closes.
     */
    private String identity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Builds the shop URL from the base API string, the current user's token and the chat partner
     * id from the fragment; mChatFragment only exists once chat() found a logged-in session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntentJiuZhuangBean even) {
        startActivity(new Intent(ChatActivity.this, WebShopActivity.class)
                .putExtra("shopUrl",BaseNetWorkAllApi.APP_shangpinliebiao+userDataBean.getToken()+"&jiuzhuangid="+mChatFragment.tengxuncode()));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeEvent even) {
        if (even!=null){
            if (even.equals("No")){
                startActivity(new Intent(ChatActivity.this, RechargeActivity.class));
            }else {
                showPopByPayFail();
            }
        }
    }
    /**
     * Creates the dialog here only if initView has not run, and sends through the fragment's input
     * handler, so the fragment must already have resumed with a ChatInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message1V1SendGiftsEven   even) {
        if (imGifDialog==null){
            imGifDialog=new IM1V1GiftFragment();
        }
        // The event's user id is passed twice, the second time with "" appended (a null becomes
        // "null").
        imGifDialog.setUserid(mChatFragment.getMessageHander(),even.getUserid(),even.getUserid()+"","Chat");
        imGifDialog.show(getSupportFragmentManager());
    }
    /**
     * Builds a new non-cancelable dialog on each call, so back presses and outside taps cannot
     * close it; only the close icon or confirm dismiss it, and confirm also opens
     * RechargeActivity.
     */
    private void showPopByPayFail() {
        dialogPayDail = new CheckUpDialog(this, R.style.MyDialog);
        dialogPayDail.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPayDail.setContentView(R.layout.activit_yyue_fail_dialog);
        dialogPayDail.setCancelable(false);
        // 取消按钮事件
        dialogPayDail.findViewById(R.id.iv_closeIcon).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialogPayDail.dismiss();
            }
        });
        // 确认按钮事件
        dialogPayDail.findViewById(R.id.tv_queding).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialogPayDail.dismiss();
                startActivity(new Intent(ChatActivity.this, RechargeActivity.class));
            }
        });
        dialogPayDail.show();
    }

    @Override
    protected void initData() {
        // Read before chat() so the offline branch can copy it into the fragment's bundle.
        identity = getIntent().getStringExtra("identity");
        Log.e("TAG", "initData: " + identity);
        chat(getIntent());
        getPermission();
    }

    /**
     * Asks for camera, microphone and storage access at most once: the flag is saved right after
     * the request whatever the user answers, and once set the method returns at once. If all four
     * are already granted, the flag stays false and the check repeats next time.
     */
    public void getPermission() {
        if (SPUtils.getInstance().getBoolean(KEY_PERMISSION_CHAT, false)) {
            return;
        }
        if (!PermissionChecker.checkSelfPermission(this, permission.CAMERA) || !PermissionChecker.checkSelfPermission(this, permission.RECORD_AUDIO) || !PermissionChecker.checkSelfPermission(this, permission.READ_EXTERNAL_STORAGE) || !PermissionChecker.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionChecker.requestPermissions(this, new String[]{permission.READ_EXTERNAL_STORAGE, permission.CAMERA, permission.RECORD_AUDIO, permission.WRITE_EXTERNAL_STORAGE}, 1);
            SPUtils.getInstance().put(KEY_PERMISSION_CHAT, true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity;
    }

    @Override
    protected void initView() {
        if (imGifDialog == null) {
            imGifDialog = new IM1V1GiftFragment();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the fragment from the new intent's extras but keeps the identity read from the
        // first intent.
        chat(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * No extras closes via startSplashActivity. Offline push data wins over a "chatInfo" extra. In
     * that branch a ChatInfo is built from sender and chat type and written into the bundle with
     * identity, so the fragment reads both from its arguments.
     */
    private void chat(Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.i(TAG, "bundle: " + bundle + " intent: " + intent);
        if (bundle == null) {
            startSplashActivity(null);
            return;
        }

        OfflineMessageBean data = OfflineMessageDispatcher.parseOfflineMessage(intent);
        if (data != null) {
            mChatInfo = new ChatInfo();
            mChatInfo.setType(data.chatType);
            mChatInfo.setId(data.sender);
            bundle.putString("identity", identity);
            bundle.putSerializable("chatInfo", mChatInfo);
            Log.i(TAG, "offline mChatInfo: " + mChatInfo);
        } else {
            mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
            if (mChatInfo == null) {
                startSplashActivity(null);
                return;
            }
        }

        // Without a logged-in IM session no fragment is created and the activity leaves, so
        // mChatFragment stays null or keeps an earlier instance.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            mChatFragment = new ChatFragment();
            mChatFragment.setArguments(bundle);
            // commitAllowingStateLoss lets this run from onNewIntent after state was saved without
            // throwing; replace drops any fragment from an earlier intent.
            getFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
        } else {
            startSplashActivity(bundle);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here: it returns to the voice room named by identity, if any,
        // then finishes instead of using the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (identity != null) {
                if (identity.equals("audience")) {
                    startActivity(new Intent(ChatActivity.this, VoiceRoomNewAudienceActivity.class));
                } else if (identity.equals("master")) {
                    startActivity(new Intent(ChatActivity.this, VoiceRoomMasterActivity.class));
                }
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens no splash screen; it routes by identity like the back key and then finishes.
     */
    private void startSplashActivity(Bundle bundle) {
        if (identity != null) {
            if (identity.equals("audience")) {
                startActivity(new Intent(ChatActivity.this, VoiceRoomNewAudienceActivity.class));
            } else if (identity.equals("master")) {
                startActivity(new Intent(ChatActivity.this, VoiceRoomMasterActivity.class));
            }
        }
        finish();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
