/*
 * Builds a horizontally scrolling row of title views from a CommonNavigatorAdapter, with the
 * adapter's indicator layered over the row in one FrameLayout. The pager's moves reach it through
 * onPageScrolled and onPageSelected. Scrolls go straight to the indicator. A selection also marks
 * one title as selected, unmarks the rest and scrolls the chosen title towards the middle. The
 * titles list is shared with the indicator, and the selected index survives rebuilds.
 */
package com.torteren.aboutwine.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.torteren.aboutwine.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.torteren.aboutwine.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.torteren.aboutwine.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling row of the adapter's titles with its indicator drawn over them.
 */
public class CommonNavigator extends HorizontalScrollView {
    /**
     * This same list object is handed to the indicator on every scroll, so the indicator always
     * measures the current title views. It is emptied and refilled on each rebuild.
     */
    private final List<View> titles = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    /**
     * Kept across notifyDataSetChanged so a rebuild reselects the same tab. It is never below 0.
     */
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
    }

    /** true: the titles share the width equally instead of scrolling. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        setFillViewport(adjustMode);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        // Builds at once. Title widths are fixed only during a rebuild, so setAdjustMode should
        // come before setAdapter, or be followed by notifyDataSetChanged.
        notifyDataSetChanged();
    }

    /** Rebuilds the titles and the indicator from the adapter. */
    public void notifyDataSetChanged() {
        removeAllViews();
        titles.clear();
        Context context = getContext();
        int width = adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each title must be a View as well as an IPagerTitleView, because it is cast both
            // ways here and in onPageSelected.
            View title = (View) adapter.getTitleView(context, i);
            titles.add(title);
            // A width of 0 with weight 1 gives every title an equal share of the row. Otherwise
            // each title keeps its own text width.
            row.addView(title, adjustMode ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        FrameLayout box = new FrameLayout(context);
        box.addView(row, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(context);
        // Added after the row, so it is drawn on top of the titles and gets the box's full size.
        box.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(box, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        // Clamps the remembered index to the new count. With selected 5 and 3 titles, this
        // reselects 2. With no titles it passes -1: selected becomes 0, nothing is marked, and the
        // indicator draws nothing.
        onPageSelected(Math.min(selected, titles.size() - 1));
    }

    public void onPageScrolled(int position, float offset) {
        if (indicator != null) {
            indicator.onPageScrolled(titles, position, offset);
        }
    }

    /** Marks the title at position and scrolls it to the middle. */
    public void onPageSelected(int position) {
        selected = Math.max(position, 0);
        for (int i = 0; i < titles.size(); i++) {
            IPagerTitleView title = (IPagerTitleView) titles.get(i);
            if (i == position) {
                title.onSelected();
            } else {
                title.onDeselected();
            }
        }
        // Snaps the indicator onto the selected title with an offset of 0.
        onPageScrolled(position, 0);
        if (position >= 0 && position < titles.size()) {
            View title = titles.get(position);
            // Centres the title. A title at left 300 with width 100 in a 400px view gives 350 -
            // 200 = 150. Before the first layout all sizes are 0, so the target is 0.
            smoothScrollTo(title.getLeft() + title.getWidth() / 2 - getWidth() / 2, 0);
        }
    }
}
