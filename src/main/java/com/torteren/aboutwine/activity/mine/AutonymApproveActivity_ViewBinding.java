/*
 * Binds AutonymApproveActivity's five input and display views with required lookups. It hooks
 * three clickable views to the activity's front-photo, back-photo and confirm handlers. Any
 * missing required view makes construction fail. unbind nulls the five fields, detaches the three
 * listeners and throws if called again, so it must run once after construction.
 */
package com.torteren.aboutwine.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.aboutwine.R;

public class AutonymApproveActivity_ViewBinding implements Unbinder {
  private AutonymApproveActivity target;

  /**
   * Holds the front-photo row so unbind can remove its listener; the next two fields do the same
   * for the back-photo row and the confirm button.
   */
  private View view7f09036a;

  private View view7f090369;

  private View view7f090678;

  public AutonymApproveActivity_ViewBinding(AutonymApproveActivity target) {
    // The decor view is searched when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  public AutonymApproveActivity_ViewBinding(final AutonymApproveActivity target, View source) {
    this.target = target;

    View view;
    target.iv_shengz_z = Utils.findRequiredViewAsType(source, R.id.iv_shengz_z, "field 'iv_shengz_z'", ImageView.class);
    target.iv_shengfenz_f = Utils.findRequiredViewAsType(source, R.id.iv_shengfenz_f, "field 'iv_shengfenz_f'", ImageView.class);
    target.et_fenzheng = Utils.findRequiredViewAsType(source, R.id.et_fenzheng, "field 'et_fenzheng'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_shimingrenzShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shimingrenzShuoming, "field 'tv_shimingrenzShuoming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shenfenz_zheng, "method 'll_shenfenz_zheng'");
    view7f09036a = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_shenfenz_zheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shenfenz_fan, "method 'll_shenfenz_fan'");
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_shenfenz_fan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "method 'tv_queding'");
    view7f090678 = view;
    // The confirm button runs tv_queding, which checks the inputs before uploading.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_queding();
      }
    });
  }

  @Override
  public void unbind() {
    AutonymApproveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above rather than touch fields that are
    // already null.
    this.target = null;

    target.iv_shengz_z = null;
    target.iv_shengfenz_f = null;
    target.et_fenzheng = null;
    target.et_name = null;
    target.tv_shimingrenzShuoming = null;

    view7f09036a.setOnClickListener(null);
    view7f09036a = null;
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
    view7f090678.setOnClickListener(null);
    view7f090678 = null;
  }
}
