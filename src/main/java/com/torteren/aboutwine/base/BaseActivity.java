package com.torteren.aboutwine.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.qcloudnew.tim.uikit.TUIKit;
import com.tencent.qcloudnew.tim.uikit.base.TXAppLication;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.aboutwine.activity.login.LoginActivity;
import com.torteren.aboutwine.permissions.PermissionChecker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the app's screens: layout, view binding, the stored user, then initData and initView.
 * Also the loading dialog, the title bar, the status bar and permission requests.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Every request from checkOrAsk uses this code. The answer comes back through
     * onRequestPermissionsResult under the same code.
     */
    private static final int REQUEST_CODE_BASE_PERMISSION = 100;
    /**
     * loadStoredUser and logout must open this same database name, or logout would leave the
     * stored user behind.
     */
    private static final String USER_DB = "USER_DATA_BEAN";

    /** The stored user; an empty bean (token "") when nobody is stored. */
    protected UserDataBean userDataBean;
    /**
     * Released in onDestroy so the bound views are not held after the screen goes.
     */
    private Unbinder unbinder;
    /**
     * Created on the first showLoading and reused after that, so a screen never has more than one
     * loading dialog.
     */
    private ProgressDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The baseUrlIP setting also reaches the addresses that screens build themselves (the captcha image, the shop).
        BaseNetWorkAllApi.baseUrlIP = EasyHttp.getBaseUrl();
        // Each address ends in "token=", so a caller appends the user's token directly. The
        // addresses are rebuilt on every screen start, after baseUrlIP, so a changed base URL
        // reaches them.
        BaseNetWorkAllApi.APP_wodedingdan = BaseNetWorkAllApi.baseUrlIP + "shangcheng/index.html#/pages/my/dingdan/dingdan?token=";
        BaseNetWorkAllApi.APP_shouhuodizhi = BaseNetWorkAllApi.baseUrlIP + "shangcheng/index.html#/pages/my/dizhi/dizhi?token=";
        BaseNetWorkAllApi.APP_yojngjin_wode = BaseNetWorkAllApi.baseUrlIP + "shangcheng/index.html#/pages/my/yongjin/yongjin?token=";
        BaseNetWorkAllApi.APP_shangpinliebiao = BaseNetWorkAllApi.baseUrlIP + "shangcheng/index.html#/pages/tabbar/fenlei/fenlei?token=";
        // Registered so that logout's finshAll can close this screen. onDestroy removes it again.
        ActivityCollor.addActivity(this);
        setContentView(getLayoutId());
        // Binding needs the layout set on the line above.
        unbinder = ButterKnife.bind(this);
        // Loaded after binding and before initData, so both initData and initView can read the
        // user and the bound views.
        userDataBean = loadStoredUser(this);
        initData();
        initView();
    }

    /**
     * The first stored user row, or an empty bean with token "" when the table is empty.
     */
    static UserDataBean loadStoredUser(Context context) {
        // Only the first row counts; any further stored rows are ignored.
        List<UserDataBean> users = DaoMaster.newDevSession(context, USER_DB).getUserDataBeanDao().loadAll();
        if (!users.isEmpty()) {
            return users.get(0);
        }
        UserDataBean empty = new UserDataBean();
        empty.setToken("");
        return empty;
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String msg) {
        // Showing a dialog on a screen that is already finishing can fail, so it is skipped.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // Touching outside does not dismiss it, but the back key still can.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // The message is set on every call, so a second call changes the text of a dialog that is
        // already showing.
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Fills the included title bar: back row (finishes this screen), title text, and the right
     * text, shown only when right is not empty. Missing views are skipped.
     */
    public void initTitle(String title, String right, boolean back) {
        View backView = findViewById(R.id.rl_title_back);
        if (backView != null) {
            backView.setVisibility(back ? View.VISIBLE : View.GONE);
            // The listener is set even when the row is hidden.
            backView.setOnClickListener(v -> finish());
        }
        TextView titleView = findViewById(R.id.tv_title_text);
        if (titleView != null) {
            titleView.setText(title);
        }
        TextView rightView = findViewById(R.id.tilt_right_tv);
        if (rightView != null) {
            if (TextUtils.isEmpty(right)) {
                rightView.setVisibility(View.GONE);
            } else {
                rightView.setText(right);
                rightView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Posts params to url with the token. When the server accepts (code 0) this screen returns
     * result to its caller under "Result" and finishes; the server's message is shown either way.
     */
    protected void saveForResult(String url, HttpParams params, final String result) {
        // Both callbacks hide the dialog, so it never stays up after the request ends.
        showLoading();
        EasyHttp.post(url)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        ToastUtil.toastShortMessage(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String json) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // Any other code leaves the screen open. A body that is not JSON, or
                            // that lacks code or msg, only logs the exception: no toast is shown
                            // and the screen stays.
                            if (jsonObject.getInt("code") == 0) {
                                setResult(RESULT_OK, new Intent().putExtra("Result", result));
                                finish();
                            }
                            // Also shown after finish(), since a toast is not tied to the screen.
                            ToastUtil.toastLongMessage(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Lays the content out under a transparent status bar (for pages with their own header).
     */
    public void columnTitle() {
        Window window = getWindow();
        // The translucent flag would override the status bar colour set below, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for that colour to apply.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The flags are ORed in, so a light status bar already set by statusbar() is kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * dark = true draws dark status bar icons (for light pages), false light ones.
     */
    public void statusbar(boolean dark) {
        View decor = getWindow().getDecorView();
        // Starts from the current flags so that the layout flags from columnTitle survive.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Storage and camera: true when already granted, otherwise asks for the missing ones and
     * returns false.
     */
    public boolean requestPermission() {
        return checkOrAsk(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** One permission: true when granted, otherwise asks for it and returns false. */
    public boolean requestPermission(String permission) {
        return checkOrAsk(permission);
    }

    private boolean checkOrAsk(String... permissions) {
        // Only the missing permissions are asked for, so one already granted is not prompted
        // again.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!PermissionChecker.checkSelfPermission(this, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // The answer arrives later in onRequestPermissionsResult. Returning false means "not yet",
        // not "denied".
        PermissionChecker.requestPermissions(this, missing.toArray(new String[0]), REQUEST_CODE_BASE_PERMISSION);
        return false;
    }

    /**
     * Hands the answer on to EasyPermissions, which calls onPermissionsGranted/Denied on screens
     * that implement its PermissionCallbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Signs out: logs the chat kit out of IM, deletes the stored user, clears the preferences,
     * finishes every screen and opens login in a new task.
     */
    public static void logout(Context context) {
        // A null context falls back to the application context. That context is why the login
        // intent below needs FLAG_ACTIVITY_NEW_TASK.
        Context ctx = context != null ? context : TXAppLication.getInstanceTX();
        TUIKit.logout();
        // With the rows deleted, the next loadStoredUser returns the empty bean.
        DaoMaster.newDevSession(ctx, USER_DB).getUserDataBeanDao().deleteAll();
        SharedPreferencesUtils.SharedPreRemove(ctx);
        // Every registered screen finishes before login opens. CLEAR_TASK also drops anything
        // still left in the task.
        ActivityCollor.finshAll();
        Intent intent = new Intent(ctx, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(intent);
    }

    /**
     * Empty subscriber, so a screen that registers with EventBus always has a method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes, so the dialog does not outlive its screen.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Checked first because only some screens register with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityCollor.removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // super runs last, after this class has released its own resources.
        super.onDestroy();
    }
}
