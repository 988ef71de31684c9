/*
 * Builds a fixed-height title bar entirely in code, with no layout file. The bar is a horizontal
 * row of three views: two square cells 48dp wide at the ends and a weighted title between them
 * that takes the rest. Callers use the getters and setters to change the text, the icon and the
 * click handlers.
 */
package com.tencent.qcloudnew.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title bar built in code: back on the left, the title in the middle, an icon on the right (hidden until
 * setRightIcon).
 */
public class TitleBarLayout extends LinearLayout {

    private TextView mLeftGroup;
    private TextView mTitle;
    private ImageView mRightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Computed once and used both as the minimum bar height and as each end cell's width and
        // height, so the cells stay square.
        int height = dp(48);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(height);

        mLeftGroup = new TextView(context);
        mLeftGroup.setText("\u2039");
        mLeftGroup.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        mLeftGroup.setTextColor(Color.BLACK);
        mLeftGroup.setGravity(Gravity.CENTER);
        addView(mLeftGroup, new LayoutParams(height, height));

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setSingleLine(true);
        // A width of 0 with weight 1 makes the title fill whatever space the two cells leave.
        addView(mTitle, new LayoutParams(0, height, 1));

        mRightIcon = new ImageView(context);
        mRightIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mRightIcon.setPadding(dp(12), dp(12), dp(12), dp(12));
        // INVISIBLE rather than GONE keeps the right cell's space, so the title stays centred
        // between equal cells. An invisible view also gets no clicks until setRightIcon shows it.
        mRightIcon.setVisibility(INVISIBLE);
        addView(mRightIcon, new LayoutParams(height, height));
    }

    private int dp(int value) {
        // Adding 0.5 rounds to the nearest pixel. At density 2.75, dp(48) is 132.5 → 132 and
        // dp(12) is 33.5 → 33.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public TextView getMiddleTitle() {
        return mTitle;
    }

    public View getLeftGroup() {
        return mLeftGroup;
    }

    public ImageView getRightIcon() {
        return mRightIcon;
    }

    public void setRightIcon(int resId) {
        mRightIcon.setImageResource(resId);
        mRightIcon.setVisibility(VISIBLE);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        mLeftGroup.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        mRightIcon.setOnClickListener(listener);
    }
}
