/*
 * Binds the activity's text view and WebView with optional lookups, so a layout that lacks either
 * view leaves that field null instead of throwing. unbind clears both fields and throws if called
 * a second time.
 */
package com.torteren.aboutwine.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.aboutwine.R;

public class AgreementYSActivity_ViewBinding implements Unbinder {
  private AgreementYSActivity target;

  public AgreementYSActivity_ViewBinding(AgreementYSActivity target) {
    // Searches the window's decor view when no source view is passed.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementYSActivity_ViewBinding(AgreementYSActivity target, View source) {
    this.target = target;

    target.tv_text = Utils.findOptionalViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.webView = Utils.findOptionalViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementYSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
    target.webView = null;
  }
}
