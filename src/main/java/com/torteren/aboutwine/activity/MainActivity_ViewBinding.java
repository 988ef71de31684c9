/*
 * Connects MainActivity's bottom tab bar to its fields and click handlers. The constructor looks
 * each id up under a root view, stores the match on the activity, and keeps the five clickable
 * rows so unbind can later detach their listeners. unbind can run only once: it drops the activity
 * reference, nulls the bound fields, then clears and forgets the rows.
 */
package com.torteren.aboutwine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.view.NoScrollViewPager;

/**
 * Binds the five tab icons, the four tab labels, the unread badge and the pager onto MainActivity,
 * and wires the five tab rows' debounced clicks. Every id is required.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private MainActivity target;

  /**
   * The five row views are kept only so unbind can remove their listeners.
   */
  private View viewLlTab1;

  private View viewLlTab2;

  private View viewLlTabCenter;

  private View viewLlTab3;

  private View viewLlTab4;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // is not of the given class.
    target.iv_tab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'iv_tab1'", ImageView.class);
    target.iv_tab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'iv_tab2'", ImageView.class);
    target.iv_tab_center = Utils.findRequiredViewAsType(source, R.id.iv_tab_center, "field 'iv_tab_center'", ImageView.class);
    target.iv_tab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'iv_tab3'", ImageView.class);
    target.iv_tab4 = Utils.findRequiredViewAsType(source, R.id.iv_tab4, "field 'iv_tab4'", ImageView.class);
    target.tv_tab_one = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tv_tab_one'", TextView.class);
    target.tv_tab_three = Utils.findRequiredViewAsType(source, R.id.tv_tab_three, "field 'tv_tab_three'", TextView.class);
    target.tv_tab_two = Utils.findRequiredViewAsType(source, R.id.tv_tab_two, "field 'tv_tab_two'", TextView.class);
    target.tv_MessageNum = Utils.findRequiredViewAsType(source, R.id.tv_MessageNum, "field 'tv_MessageNum'", TextView.class);
    target.tv_tab_four = Utils.findRequiredViewAsType(source, R.id.tv_tab_four, "field 'tv_tab_four'", TextView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
    // The rows are click targets only; their handlers are the activity methods of the same name.
    view = Utils.findRequiredView(source, R.id.ll_tab1, "method 'll_tab1'");
    viewLlTab1 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a double tap reaches ll_tab1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_tab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2, "method 'll_tab2'");
    viewLlTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_tab2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_center, "method 'll_tab_center'");
    viewLlTabCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_tab_center();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab3, "method 'll_tab3'");
    viewLlTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_tab3();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab4, "method 'll_tab4'");
    viewLlTab4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_tab4();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Cleared before anything else, so a second unbind throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.iv_tab1 = null;
    target.iv_tab2 = null;
    target.iv_tab_center = null;
    target.iv_tab3 = null;
    target.iv_tab4 = null;
    target.tv_tab_one = null;
    target.tv_tab_three = null;
    target.tv_tab_two = null;
    target.tv_MessageNum = null;
    target.tv_tab_four = null;
    target.view_pager = null;

    // Removing the listeners drops the views' references to the activity.
    viewLlTab1.setOnClickListener(null);
    viewLlTab1 = null;
    viewLlTab2.setOnClickListener(null);
    viewLlTab2 = null;
    viewLlTabCenter.setOnClickListener(null);
    viewLlTabCenter = null;
    viewLlTab3.setOnClickListener(null);
    viewLlTab3 = null;
    viewLlTab4.setOnClickListener(null);
    viewLlTab4 = null;
  }
}
