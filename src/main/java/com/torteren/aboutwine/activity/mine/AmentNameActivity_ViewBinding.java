/*
 * Wires AmentNameActivity to its layout. One view serves as both the tilt_right_tv field and its
 * click handler, and the edit field is looked up by type. unbind clears the fields and detaches
 * the click listener, and may run only once.
 */
package com.torteren.aboutwine.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.aboutwine.R;

public class AmentNameActivity_ViewBinding implements Unbinder {
  private AmentNameActivity target;

  private View view7f090579;

  public AmentNameActivity_ViewBinding(AmentNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmentNameActivity_ViewBinding(final AmentNameActivity target, View source) {
    this.target = target;

    View view;
    // The field and the click share one view, so it is fetched once as a required view and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tilt_right_tv, "field 'tilt_right_tv' and method 'tilt_right_tv'");
    target.tilt_right_tv = Utils.castView(view, R.id.tilt_right_tv, "field 'tilt_right_tv'", TextView.class);
    view7f090579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tilt_right_tv();
      }
    });
    target.edit_commit = Utils.findRequiredViewAsType(source, R.id.edit_commit, "field 'edit_commit'", EditText.class);
  }

  @Override
  public void unbind() {
    AmentNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilt_right_tv = null;
    target.edit_commit = null;

    // Removing the listener stops the view from calling back into the activity after unbind.
    view7f090579.setOnClickListener(null);
    view7f090579 = null;
  }
}
