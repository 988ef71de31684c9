/*
 * Connects AmendPassWordActivity to its layout. The constructor looks up the three password fields
 * by id and routes clicks on the back and submit views to rl_back and tv_Commit, and unbind undoes
 * both. Each lookup is required, so a layout missing any of these ids fails when the binding is
 * built rather than on first use.
 */
package com.torteren.aboutwine.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.aboutwine.R;

public class AmendPassWordActivity_ViewBinding implements Unbinder {
  private AmendPassWordActivity target;

  private View rlBackView;
  private View tvCommitView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public AmendPassWordActivity_ViewBinding(AmendPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmendPassWordActivity_ViewBinding(final AmendPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.et_newPassWordOne = Utils.findRequiredViewAsType(source, R.id.et_newPassWordOne, "field 'et_newPassWordOne'", EditText.class);
    target.et_newPassWordTwo = Utils.findRequiredViewAsType(source, R.id.et_newPassWordTwo, "field 'et_newPassWordTwo'", EditText.class);
    target.et_phone_pass = Utils.findRequiredViewAsType(source, R.id.et_phone_pass, "field 'et_phone_pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    rlBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled this one,
    // so a fast double tap on submit does not queue two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Commit, "method 'tv_Commit'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Commit();
      }
    });
  }

  @Override
  public void unbind() {
    AmendPassWordActivity target = this.target;
    // Throws on a second unbind; target is nulled first so any repeat call trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_newPassWordOne = null;
    target.et_newPassWordTwo = null;
    target.et_phone_pass = null;

    // Listeners are removed so the views stop holding the activity through these anonymous
    // classes.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
