/*
 * ButterKnife binding for LoginActivity. The constructor looks up the register link, checkbox,
 * phone and password fields and assigns them into the activity. It then attaches debounced click
 * listeners that call the activity's matching handler methods. Each clickable view is also kept in
 * a field so unbind can detach its listener. unbind clears the target and everything it set, and
 * may be called only once.
 */
package com.torteren.aboutwine.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.aboutwine.R;

/**
 * Binds the login form onto LoginActivity and wires the debounced clicks of its links and the
 * login button.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; the same holds for the other view
   * fields here.
   */
  private View viewTvGoZhuche;

  private View viewRlBack;

  private View viewTvYonghu;

  private View viewTvYinsi;

  private View viewTvForgetPass;

  private View viewTvLogin;

  /**
   * Binds against the window's decor view, so ids are found anywhere in the activity's content; it
   * must run after setContentView, as BaseActivity does.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, quoting this description, so a layout missing
    // any of these ids fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_goZhuche, "field 'tv_goZhuche' and method 'tv_goZhuche'");
    target.tv_goZhuche = Utils.castView(view, R.id.tv_goZhuche, "field 'tv_goZhuche'", TextView.class);
    viewTvGoZhuche = view;
    // After one click, ButterKnife ignores clicks on every debounced view until a reset posted to
    // the main thread runs, so a fast double tap calls tv_goZhuche once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_goZhuche();
      }
    });
    target.chckBox = Utils.findRequiredViewAsType(source, R.id.chckBox, "field 'chckBox'", CheckBox.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonghu, "method 'tv_yonghu'");
    viewTvYonghu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yonghu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'tv_yinsi'");
    viewTvYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yinsi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPass, "method 'tv_forgetPass'");
    viewTvForgetPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_forgetPass();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'tv_login'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target null and throws, so the owner must call it exactly once;
    // BaseActivity does so in onDestroy and then drops its reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_goZhuche = null;
    target.chckBox = null;
    target.et_phone = null;
    target.et_password = null;

    viewTvGoZhuche.setOnClickListener(null);
    viewTvGoZhuche = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvYonghu.setOnClickListener(null);
    viewTvYonghu = null;
    viewTvYinsi.setOnClickListener(null);
    viewTvYinsi = null;
    viewTvForgetPass.setOnClickListener(null);
    viewTvForgetPass = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
