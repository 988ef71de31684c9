/*
 * Connects an AgreementSetActivity to its layout: the constructor finds the version text view and
 * two clickable rows, and sends each row's click to the matching activity method. unbind undoes
 * all of this. It must come after construction and may run only once.
 */
package com.torteren.aboutwine.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.aboutwine.R;

public class AgreementSetActivity_ViewBinding implements Unbinder {
  private AgreementSetActivity target;

  /**
   * Kept so unbind can detach the listener from the first row.
   */
  private View view7f090387;

  private View view7f090386;

  /**
   * With no source view given, lookups search the whole window through its decor view.
   */
  public AgreementSetActivity_ViewBinding(AgreementSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementSetActivity_ViewBinding(final AgreementSetActivity target, View source) {
    this.target = target;

    View view;
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yonghuxieyi, "method 'll_yonghuxieyi'");
    view7f090387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_yonghuxieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsixieyi, "method 'll_yinsixieyi'");
    view7f090386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_yinsixieyi();
      }
    });
  }

  @Override
  public void unbind() {
    AgreementSetActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;

    view7f090387.setOnClickListener(null);
    view7f090387 = null;
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
  }
}
