/*
 * A centred, single-line text tab title for the CommonNavigator. On onSelected it shows the
 * selected colour at full scale; on onDeselected it shows the normal colour at 0.75 scale. It
 * changes only at these two calls and does not follow the scroll fraction. Its colours must be set
 * before the navigator calls it.
 */
package com.torteren.aboutwine.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.torteren.aboutwine.magicindicator.buildins.UIUtil;
import com.torteren.aboutwine.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title: full size in the selected colour when selected, smaller in the normal colour otherwise.
 */
public class ScaleTransitionPagerTitleView extends TextView implements IPagerTitleView {
    /**
     * Deselected titles draw at three quarters of their size.
     */
    private static final float MIN_SCALE = 0.75f;
    private int normalColor;
    private int selectedColor;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        // Horizontal padding of 10dp on each side gives the text room, and in non-adjust mode it
        // sets the tab's wrap width.
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Applied at once, so the title looks deselected before the navigator's first callback.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // Stored only. It shows on the next onSelected.
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected() {
        setTextColor(selectedColor);
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onDeselected() {
        setTextColor(normalColor);
        // The scale changes the drawing only and not the layout size, so a deselected title keeps
        // its full slot width.
        setScaleX(MIN_SCALE);
        setScaleY(MIN_SCALE);
    }
}
