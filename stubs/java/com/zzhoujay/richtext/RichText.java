// Stand-in for the RichText library (com.zzhoujay.richtext), which is not served: only the members
// the app calls. The HTML is handed on to android.text.Html.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

/**
 * {@code RichText.fromHtml(html).into(textView)} shows the HTML as styled text.
 */
public final class RichText {

    private final String source;

    private RichText(String source) {
        this.source = source;
    }

    public static RichText fromHtml(String source) {
        return new RichText(source);
    }

    public void into(TextView textView) {
        textView.setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY));
    }
}
