/*
 * Agreement screen: shows the installed version as V plus the version name. Each of its two rows
 * opens AgreementYSActivity with a title extra naming which document to show.
 */
package com.torteren.aboutwine.activity.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Agreement settings: shows the app's version and opens the user agreement or the privacy policy.
 */
public class AgreementSetActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_set;
    }

    @Override
    protected void initData() {
        initTitle("协议", "", true);
    }

    @Override
    protected void initView() {
        String name = versionName();
        // A missing or unreadable version name leaves the label blank rather than showing a bare
        // V; for example 1.2.0 shows as V1.2.0.
        tv_version.setText(name.isEmpty() ? "" : "V" + name);
    }

    /** The version name from the package manager; "" when it cannot be read. */
    private String versionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Only reached if this package's own name is not found; the label then stays empty.
            return "";
        }
    }

    @OnClick(R.id.ll_yonghuxieyi)
    public void ll_yonghuxieyi() {
        startActivity(new Intent(this, AgreementYSActivity.class).putExtra("title", getString(R.string.title_user_agreement)));
    }

    @OnClick(R.id.ll_yinsixieyi)
    public void ll_yinsixieyi() {
        // Same target screen as the user-agreement row; only the title extra differs.
        startActivity(new Intent(this, AgreementYSActivity.class).putExtra("title", getString(R.string.title_privacy_policy)));
    }
}
