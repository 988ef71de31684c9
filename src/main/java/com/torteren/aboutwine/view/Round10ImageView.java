/*
 * Clips its drawing to a rounded rectangle through a view outline. The radius is 10dp, converted
 * to pixels once.
 */
package com.torteren.aboutwine.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.torteren.aboutwine.utils.ActivityUiUtil;

/**
 * ImageView clipped to rounded corners of 10dp.
 */
public class Round10ImageView extends ImageView {

    public Round10ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted once at construction. For density 2 this is 10 * 2 + 0.5, which rounds to
        // 20px.
        int radius = ActivityUiUtil.dip2px(context, 10);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the view's current size each time the outline is computed, so the shape
                // follows resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline would only shape the shadow, and the image corners would stay
        // square.
        setClipToOutline(true);
    }
}
