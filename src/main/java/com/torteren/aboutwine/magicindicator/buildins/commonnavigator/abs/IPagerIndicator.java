package com.torteren.aboutwine.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * A View drawn over a CommonNavigator's titles.
 */
public interface IPagerIndicator {
    /** The pager stands at position + offset (0..1 towards the next title). */
    void onPageScrolled(List<View> titles, int position, float offset);
}
