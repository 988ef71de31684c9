/*
 * Draws a filled bar under the pager's current title and slides it towards the next one as the
 * pager scrolls. The navigator calls onPageScrolled with its title list, position and fraction.
 * These are stored and a redraw is requested, and onDraw then works out the bar's ends from the
 * titles' positions. Each end moves through its own interpolator, so the left and right ends can
 * travel at different rates. The bar's colour comes from the current position.
 */
package com.torteren.aboutwine.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.torteren.aboutwine.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * A line under the selected title that slides with the pager.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans its title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under its title. */
    public static final int MODE_EXACTLY = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Any value other than MODE_EXACTLY makes end() span the whole title.
     */
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float yOffset;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    /**
     * One opaque black entry until setColors is called.
     */
    private int[] colors = {0xFF000000};
    private List<View> titles;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /** Moves the line's left end. */
    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    /** Moves the line's right end. */
    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    /** One colour per title, repeated. */
    public void setColors(int... colors) {
        this.colors = colors;
    }

    @Override
    public void onPageScrolled(List<View> titles, int position, float offset) {
        this.titles = titles;
        this.position = position;
        this.offset = offset;
        // Only schedules a redraw. The bar is computed later in onDraw from the fields stored
        // here.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Covers the time before the first scroll and the -1 position the navigator passes when it
        // has no titles.
        if (titles == null || position < 0 || position >= titles.size()) {
            return;
        }
        View from = titles.get(position);
        // On the last title, from and to are the same view, so the bar stays still whatever the
        // offset.
        View to = titles.get(Math.min(position + 1, titles.size() - 1));
        // Linear example, edge mode: from spans 0..100 and to spans 100..300. At offset 0.5 the
        // left end is 0 + (100 - 0) * 0.5 = 50, and the right end is 100 + (300 - 100) * 0.5 =
        // 200.
        float left = end(from, -1) + (end(to, -1) - end(from, -1)) * startInterpolator.getInterpolation(offset);
        float right = end(from, 1) + (end(to, 1) - end(from, 1)) * endInterpolator.getInterpolation(offset);
        // yOffset lifts the bar up from the view's bottom edge, and lineHeight sets its thickness
        // above that point.
        float bottom = getHeight() - yOffset;
        // The colour switches by position and is not blended. With two colours, position 3 uses
        // colors[1].
        paint.setColor(colors[position % colors.length]);
        canvas.drawRect(left, bottom - lineHeight, right, bottom, paint);
    }

    /** The line's left (side -1) or right (side 1) end under a title. */
    private float end(View title, int side) {
        // In exact mode the bar is lineWidth wide, centred on the title. Otherwise half of the
        // title's own width is used, so the bar spans the title.
        float half = mode == MODE_EXACTLY ? lineWidth / 2 : title.getWidth() / 2f;
        return title.getLeft() + title.getWidth() / 2f + side * half;
    }
}
