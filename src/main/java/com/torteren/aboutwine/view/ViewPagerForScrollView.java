package com.torteren.aboutwine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torteren.aboutwine.adapter.TabFragmentPagerAdapter;

/**
 * ViewPager that takes the height of its current page, so it can sit in a NestedScrollView
 * (which measures it with no height limit).
 */
public class ViewPagerForScrollView extends ViewPager {

    public ViewPagerForScrollView(Context context) {
        this(context, null);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The new page may be a different height, so the pager has to be measured again.
                requestLayout();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass adds the pages; the second uses the current page's own height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View page = currentPage();
        if (page != null) {
            // The width is fixed to the pager's width and the height is left unbounded, so the
            // page reports its natural height.
            page.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The second pass pins the pager to exactly that height, which the unbounded parent
            // would not limit.
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    /**
     * The current page's view: the fragment's view for a TabFragmentPagerAdapter, else the
     * tallest page.
     */
    private View currentPage() {
        // The bounds check keeps getItem from being asked for a position the adapter does not
        // have.
        if (getAdapter() instanceof TabFragmentPagerAdapter && getCurrentItem() < getAdapter().getCount()) {
            View view = ((TabFragmentPagerAdapter) getAdapter()).getItem(getCurrentItem()).getView();
            // The fragment's view is null before it is created, or may not be attached to this
            // pager yet. In either case the tallest child is used instead.
            if (view != null && view.getParent() == this) {
                return view;
            }
        }
        // With no children this returns null and the first measure pass stands.
        View tallest = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (tallest == null || child.getMeasuredHeight() > tallest.getMeasuredHeight()) {
                tallest = child;
            }
        }
        return tallest;
    }
}
