/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served: only the members the
 * app calls.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one scrolling child: pulling down at its top refreshes, pulling up at its end loads more.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    /** The gesture under way: 1 pull down, -1 pull up, 0 none. */
    private int pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
    }

    private boolean canRefresh() {
        return refreshListener != null && !refreshing;
    }

    private boolean canLoadMore() {
        return loadMoreListener != null && loadMoreEnabled && !noMoreData && !loading && !refreshing;
    }

    /** Starts a refresh (which also clears "no more data"); false when one can't start. */
    public boolean autoRefresh() {
        if (!canRefresh()) {
            return false;
        }
        refreshing = true;
        noMoreData = false;
        // The listener is called at once here; SmartRefreshLayout first animates its header open.
        refreshListener.onRefresh(this);
        return true;
    }

    /** Starts loading more; false when loading is off, under way or at the end. */
    public boolean autoLoadMore() {
        if (!canLoadMore()) {
            return false;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public void finishRefresh(boolean success) {
        // success is ignored here; SmartRefreshLayout shows it in the header before closing.
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    /** Follows a vertical drag; true once it pulls past an edge the child can't scroll beyond. */
    private boolean track(MotionEvent e) {
        View child = getChildAt(0);
        float dy = e.getY() - downY;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pull = 0;
        } else if (pull == 0 && child != null && e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (dy > touchSlop && !child.canScrollVertically(-1) && canRefresh()) {
                pull = 1;
            } else if (dy < -touchSlop && !child.canScrollVertically(1) && canLoadMore()) {
                pull = -1;
            }
        }
        return pull != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Nothing moves with the finger here, unlike SmartRefreshLayout, which drags the child and
        // header.
        return track(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            if (pull > 0) {
                autoRefresh();
            } else if (pull < 0) {
                autoLoadMore();
            }
            pull = 0;
        }
        return true;
    }
}
