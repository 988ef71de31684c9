/*
 * Binds ForGetPassWordActivity's six fields to views in its layout and routes four clickable views
 * to its handlers: code button, captcha image, back and submit. tv_get_code and iv_imageCode are
 * both a field and a click target, so each is found once, cast to its type and also given a
 * listener. unbind clears every field and listener the constructor set. The two constructors
 * differ only in where the view search starts.
 */
package com.torteren.aboutwine.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.aboutwine.R;

public class ForGetPassWordActivity_ViewBinding implements Unbinder {
  private ForGetPassWordActivity target;

  private View tvGetCodeView;
  private View ivImageCodeView;
  private View rlBackView;
  private View tvQdingView;

  public ForGetPassWordActivity_ViewBinding(ForGetPassWordActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ForGetPassWordActivity_ViewBinding(final ForGetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing-id error says which
    // binding failed; castView then requires the found view to be a TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'tv_get_code'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    // The debouncing listener drops further clicks until the main thread has handled this one, so
    // a fast double tap does not start two code requests and two timers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_get_code();
      }
    });
    // Plain fields use the combined find-and-cast lookup, since no listener is attached.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_image_code = Utils.findRequiredViewAsType(source, R.id.et_image_code, "field 'et_image_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_imageCode, "field 'iv_imageCode' and method 'iv_imageCode'");
    target.iv_imageCode = Utils.castView(view, R.id.iv_imageCode, "field 'iv_imageCode'", ImageView.class);
    ivImageCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_imageCode();
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_newPassWord = Utils.findRequiredViewAsType(source, R.id.et_newPassWord, "field 'et_newPassWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back();
      }
    });
    // tv_queding is only a click target, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.tv_queding, "method 'tv_queding'");
    tvQdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_queding();
      }
    });
  }

  @Override
  public void unbind() {
    ForGetPassWordActivity target = this.target;
    // A second unbind throws; target is nulled before the fields are cleared so any repeat call
    // trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_get_code = null;
    target.et_phone = null;
    target.et_image_code = null;
    target.iv_imageCode = null;
    target.et_code = null;
    target.et_newPassWord = null;

    // Clearing the listeners drops the anonymous classes' hold on target.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivImageCodeView.setOnClickListener(null);
    ivImageCodeView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvQdingView.setOnClickListener(null);
    tvQdingView = null;
  }
}
