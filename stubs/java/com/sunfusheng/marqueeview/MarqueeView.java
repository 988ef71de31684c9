/*
 * Stand-in for the MarqueeView library (com.sunfusheng.marqueeview), which is not served: only the members the
 * app calls.
 */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Notice ticker: one line per notice, flipping through them.
 */
public class MarqueeView extends ViewFlipper {
    private List notices = new ArrayList();

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The notices shown; the caller may change the list and hand it back to startWithList. */
    public List getNotices() {
        return notices;
    }

    /** Shows these notices, one line each, and flips through them when there is more than one. */
    public void startWithList(List notices) {
        this.notices = notices;
        stopFlipping();
        removeAllViews();
        for (Object notice : notices) {
            TextView text = new TextView(getContext());
            text.setText(String.valueOf(notice));
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL);
            addView(text);
        }
        if (notices.size() > 1) {
            // Lines switch without the slide animation MarqueeView uses by default.
            startFlipping();
        }
    }
}
