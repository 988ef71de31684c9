package com.torteren.aboutwine.TXLive.floatview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torteren.aboutwine.R;

/**
 * Small window over the activity's content for a minimised room: the room's cover, an enter button
 * (the cover enters too) and a close button.
 */
public class RoomFloatView {

    private final Activity activity;
    private final LinearLayout root;
    private final ImageView head;

    public RoomFloatView(Activity activity, FloatViewCb cb) {
        this.activity = activity;
        // Density is rounded to a whole number: on a 1.5 density screen one dp becomes 2 px, so
        // the 64 dp cover is 128 px.
        int dp = Math.round(activity.getResources().getDisplayMetrics().density);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // Black with alpha 0xCC (204 of 255), about 80% opaque.
        root.setBackgroundColor(0xCC000000);
        root.setPadding(4 * dp, 4 * dp, 4 * dp, 4 * dp);
        head = new ImageView(activity);
        head.setScaleType(ImageView.ScaleType.CENTER_CROP);
        head.setOnClickListener(v -> cb.enter());
        root.addView(head, new LinearLayout.LayoutParams(64 * dp, 64 * dp));
        LinearLayout row = new LinearLayout(activity);
        // A LinearLayout is horizontal by default, so the two buttons sit side by side under the
        // cover.
        row.addView(button("进入", v -> cb.enter(), dp));
        row.addView(button("关闭", v -> cb.close(), dp));
        root.addView(row);
    }

    private TextView button(String text, View.OnClickListener l, int dp) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(6 * dp, 4 * dp, 6 * dp, 2 * dp);
        tv.setOnClickListener(l);
        return tv;
    }

    public void sethead(int resId) {
        head.setImageResource(resId);
    }

    /** Loads the cover URL; an empty one shows the default head. */
    public void sethead(String url) {
        if (TextUtils.isEmpty(url)) {
            sethead(R.mipmap.heard);
            return;
        }
        // The default head shows while the cover loads and stays if the load fails.
        Glide.with(activity).load(url).apply(RequestOptions.placeholderOf(R.mipmap.heard).error(R.mipmap.heard)).into(head);
    }

    /** Puts the window at the bottom right of the activity's content. */
    public void show() {
        // Adding a view that already has a parent throws, so a second show() while visible must do
        // nothing.
        if (root.getParent() == null) {
            int dp = Math.round(activity.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
            // android.R.id.content is a FrameLayout, so the gravity in these params places the
            // window.
            lp.setMargins(0, 0, 12 * dp, 90 * dp);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(root, lp);
        }
    }

    /** Takes the window off the screen; show() puts it back. */
    public void hide() {
        // Does nothing when the window is already off the screen.
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    /** Takes the window off the screen and drops the cover load. */
    public void destory() {
        hide();
        // Glide refuses a destroyed activity, so the clear goes through the application context.
        Glide.with(activity.getApplicationContext()).clear(head);
    }

    public interface FloatViewCb {
        void enter();

        void close();
    }
}
