/*
 * Shows a launch screen that first gates the app on a user-agreement and privacy dialog, then
 * moves on after a short delay. checkAgreements compares the agreement version stored in SPUtils
 * with CURRENT_AGREEMENTS_VERSION. If the stored version is older, it shows a dialog that cannot
 * be dismissed without a button; otherwise it goes straight to onNext. onNext initializes app
 * modules, records privacy consent with the AMap location client and posts a delayed MSG_TO_NEXT
 * on MyHandler, whose handleMessage calls toNextPage to open the main or login screen. onDestroy
 * cancels the dialog and clears the handler so no navigation fires after the activity is gone.
 */
package com.torteren.aboutwine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.activity.login.LoginActivity;
import com.torteren.aboutwine.activity.mine.AgreementYSActivity;
import com.torteren.aboutwine.base.BaseActivity;
import com.torteren.aboutwine.base.BaseAppLication;
import com.selector.picture.lib.tools.SPUtils;
import com.tencent.qcloudnew.tim.uikit.dialog.CommonDialog;

import java.lang.ref.WeakReference;

public class SplashActivity extends BaseActivity {
    /**
     * Preference key under which the accepted agreement version is saved.
     */
    public static final String KEY_AGREEMENTS_VERSION = "key_agreements_version";
    /**
     * Delay in milliseconds before MSG_TO_NEXT is handled, so the splash stays visible for about
     * one second after onNext.
     */
    public static final long MSG_DELAY = 1000;
    public static final int MSG_TO_NEXT = 1;

    // 同意协议的版本，如有更新，对此版本号+1
    public static final int CURRENT_AGREEMENTS_VERSION = 1;
    /**
     * Kept so onDestroy can cancel the dialog if it is still open.
     */
    private CommonDialog mDialog;

    /**
     * Created lazily by obtainHandler, and cleared and nulled in onDestroy.
     */
    private MyHandler mHandler;

    /**
     * Color shared by both agreement links and applied in each span's updateDrawState.
     */
    private final int mLinkColor = Color.parseColor("#8886FC");
    @BindView(R.id.iv_splash)
    ImageView iv_splash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Removes the window background drawable before the superclass onCreate runs.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        statusbar(true);
    }

    @Override
    protected void initView() {
        checkAgreements();
    }
    private MyHandler obtainHandler() {
        if (mHandler == null) {
            mHandler = new MyHandler(this);
        }
        return mHandler;
    }

    private void onNext() {
        BaseAppLication.getInstanceKit().initModules();
        AMapLocationClient.updatePrivacyAgree(this,true);
        obtainHandler().sendEmptyMessageDelayed(MSG_TO_NEXT, MSG_DELAY);
    }
    protected void checkAgreements() {
        // Tells the AMap location SDK that the privacy notice is included and shown; consent
        // itself is reported later by updatePrivacyAgree in onNext.
        AMapLocationClient.updatePrivacyShow(this, true,true);
        int mVersion = SPUtils.getInstance().getInt(KEY_AGREEMENTS_VERSION,0);
        // A stored version of 0, the default when nothing was saved, is below 1, so a first launch
        // gets the dialog. After accepting, 1 is stored and later launches skip it; raising
        // CURRENT_AGREEMENTS_VERSION to 2 would show the dialog once more.
        if (mVersion < CURRENT_AGREEMENTS_VERSION) {
            CharSequence text = setupAgreementsText();
            mDialog = new CommonDialog.Builder(this)
                    .setMessage(text)
                    .setPositiveButton(R.string.accept, (dialog, which) -> {
                        // The version is saved before onNext, so the dialog does not return on the
                        // next launch.
                        SPUtils.getInstance().put(KEY_AGREEMENTS_VERSION, CURRENT_AGREEMENTS_VERSION);
                        onNext();
                    })
                    .setNegativeButton(getString(R.string.refuse_for_now),(dialog, which) -> {
                            // Refusing finishes the activity and ends the whole process, so the
                            // app cannot be entered without accepting.
                            finish();
                            System.exit(0);
                    })
                    .create();
            TextView mMsg = mDialog.getMessage();
            mMsg.setGravity(Gravity.START);
            mMsg.setHighlightColor(Color.TRANSPARENT);
            // LinkMovementMethod lets the ClickableSpans in the message receive taps; the
            // transparent highlight hides the tap background.
            mMsg.setMovementMethod(LinkMovementMethod.getInstance());
            // Back presses and outside taps cannot dismiss the dialog, so only the accept or
            // refuse button leaves it.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        } else {
            onNext();
        }
    }
    protected CharSequence setupAgreementsText() {
        String agreements = getString(R.string.user_agreement);
        String privacy = getString(R.string.privacy_policy);
        // The formatted tips string embeds both link texts, which setFormatSpan then locates
        // inside it.
        String tips = getString(R.string.msg_app_use_content, agreements, privacy);
        SpannableStringBuilder sp = new SpannableStringBuilder(tips);
        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startAgreements(R.string.title_user_agreement);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(mLinkColor);
            }
        };
        setFormatSpan(sp, agreements, userSpan);
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startAgreements(R.string.title_privacy_policy);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(mLinkColor);
            }
        };
        setFormatSpan(sp, privacy, privacySpan);
        return sp;
    }
    /**
     * Attaches span to the first occurrence of data in the builder's text. data must appear in
     * that text, because the found index is used directly as the span start.
     */
    private void setFormatSpan(SpannableStringBuilder ssb, String data, ClickableSpan span) {
        String mLink = ssb.toString();
        int index = mLink.indexOf(data);
        ssb.setSpan(span, index, index + data.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void startAgreements(int titleId) {
        Intent intent = new Intent(this, AgreementYSActivity.class);
        // The target screen receives the localized title under the "title" extra.
        intent.putExtra("title", getString(titleId));
        startActivity(intent);
    }


    /**
     * A non-null, non-empty token opens MainActivity and anything else opens LoginActivity; finish
     * removes the splash from the back stack.
     */
    private void toNextPage() {
        if (userDataBean.getToken()!=null&&!userDataBean.getToken().isEmpty()){
            startActivity(new Intent(this, MainActivity.class));
        }else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }
    @Override
    protected void onDestroy() {
        // Passing 0 clears the splash image.
        iv_splash.setImageResource(0);
        if (mDialog != null) {
            mDialog.cancel();
            mDialog = null;
        }
        // Clearing the handler removes any pending MSG_TO_NEXT, so toNextPage cannot run after
        // destroy.
        if (mHandler != null) {
            mHandler.clear();
            mHandler = null;
        }
        super.onDestroy();
    }

    /**
     * Static handler bound to the main looper that holds only a weak reference, so a queued
     * delayed message does not keep the activity reachable.
     */
    static class MyHandler extends Handler {
        final WeakReference<SplashActivity> mReference;

        public MyHandler(SplashActivity activity) {
            super(Looper.getMainLooper());
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            SplashActivity activity = mReference.get();
            if (activity != null) {
                // A message is ignored if the activity was already collected or is finishing.
                if (activity.isFinishing()) {
                    return;
                }
                if (msg.what == MSG_TO_NEXT) {
                    activity.toNextPage();
                }
            }
        }
        void clear() {
            mReference.clear();
            removeMessages(MSG_TO_NEXT);
        }
    }

}
