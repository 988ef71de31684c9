/*
 * A FrameLayout overlay built in code, with a spinner, a message and a retry button stacked in the
 * centre. Each public show method routes to show(), which makes the overlay visible and toggles
 * the parts: loading shows the spinner, no network shows the retry button, and empty shows only
 * the message. A press on the retry button reaches the registered listener's refreshClick.
 */
package com.torteren.aboutwine.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Overlay showing the loading, no-network or empty state; the caller hides it (GONE) to show its content.
 */
public class StateLayout extends FrameLayout {
    private final ProgressBar progress;
    private final TextView message;
    private final Button retry;
    /**
     * Null until setRefreshListener. Presses on the retry button are ignored until then.
     */
    private OnViewRefreshListener refreshListener;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // All three views always exist. The states differ only in their visibility and the message
        // text.
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        message = new TextView(context);
        retry = new Button(context);
        retry.setText("重新加载");
        // Reads the field at click time, so a listener set after construction still receives the
        // presses.
        retry.setOnClickListener(v -> {
            if (refreshListener != null) {
                refreshListener.refreshClick();
            }
        });
        box.addView(progress);
        box.addView(message);
        box.addView(retry);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showLoddingView() {
        show(true, "加载中...", false);
    }

    public void showNoNetworkView() {
        show(false, "网络连接失败，请检查网络", true);
    }

    public void showEmptyView() {
        show(false, "暂无数据", false);
    }

    /** Makes the overlay visible with one state. */
    private void show(boolean loading, String text, boolean canRetry) {
        // Each state makes the overlay visible again, even after the caller has hidden it with
        // GONE.
        setVisibility(VISIBLE);
        progress.setVisibility(loading ? VISIBLE : GONE);
        message.setText(text);
        retry.setVisibility(canRetry ? VISIBLE : GONE);
    }

    public void setRefreshListener(OnViewRefreshListener listener) {
        refreshListener = listener;
    }

    public interface OnViewRefreshListener {
        /** The "重新加载" button was pressed. */
        void refreshClick();

        void loginClick();
    }
}
