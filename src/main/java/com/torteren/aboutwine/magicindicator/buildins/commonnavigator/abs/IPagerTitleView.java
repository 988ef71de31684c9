package com.torteren.aboutwine.magicindicator.buildins.commonnavigator.abs;

/**
 * A title view of a CommonNavigator (a View).
 */
public interface IPagerTitleView {
    /**
     * Per selection at most one title gets onSelected; all others get onDeselected.
     */
    void onSelected();

    void onDeselected();
}
