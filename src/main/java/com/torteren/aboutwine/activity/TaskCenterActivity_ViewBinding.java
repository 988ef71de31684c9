/*
 * Binds TaskCenterActivity's recy_renwuView and routes clicks on rl_back_white to the activity's
 * rl_back_white method through ButterKnife's DebouncingOnClickListener, which drops rapid repeat
 * clicks. Views come from the window's decor view unless another root is given.
 */
package com.torteren.aboutwine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.aboutwine.R;

public class TaskCenterActivity_ViewBinding implements Unbinder {
  private TaskCenterActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View rlBackWhite;

  @UiThread
  public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
    this.target = target;

    target.recy_renwuView = Utils.findRequiredViewAsType(source, R.id.recy_renwuView, "field 'recy_renwuView'", RecyclerView.class);
    View view;
    // findRequiredView fails if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.rl_back_white, "method 'rl_back_white'");
    rlBackWhite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back_white();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCenterActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_renwuView = null;

    // Removing the listener drops the anonymous class's reference to the activity before the view
    // reference is cleared.
    rlBackWhite.setOnClickListener(null);
    rlBackWhite = null;
  }
}
