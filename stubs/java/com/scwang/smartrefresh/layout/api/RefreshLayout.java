/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served: only the members the
 * app calls.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * A layout that refreshes and loads more; handed to its listeners.
 */
public interface RefreshLayout {
    void finishRefresh(boolean success);

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();
}
