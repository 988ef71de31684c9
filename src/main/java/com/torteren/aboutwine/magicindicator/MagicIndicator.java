/*
 * Hosts one CommonNavigator as its only child and forwards a pager's scroll and selection
 * callbacks to it. Calls that arrive before setNavigator are dropped by the null checks. Only
 * position and fraction are passed on; the pixel offset and the scroll state go nowhere.
 */
package com.torteren.aboutwine.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.torteren.aboutwine.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Holds a navigator and passes the pager's moves on to it.
 */
public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        this.navigator = navigator;
        // Clears the previous child so a second setNavigator replaces the old navigator instead of
        // stacking a new one on top of it.
        removeAllViews();
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    /** Nothing to do: the navigator follows scrolls and selections. */
    public void onPageScrollStateChanged(int state) {
    }
}
