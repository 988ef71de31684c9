/*
 * Stand-in for the XBanner library (com.stx.xhb.xbanner), which is not served: only the members the app calls.
 */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel: a ViewPager of ImageViews, one per model, filled by the XBannerAdapter; plays on by itself.
 */
public class XBanner extends FrameLayout {
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::next;
    private List<?> models = new ArrayList<>();
    private XBannerAdapter loader;
    private OnItemClickListener clickListener;
    private int autoPlayTime = 3000;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
    }

    /** Shows one page per model; the tips are not shown. The pager is added again if it was removed. */
    public void setData(List<?> models, List<String> tips) {
        this.models = models;
        removeAllViews();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return XBanner.this.models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Object model = XBanner.this.models.get(position);
                image.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(XBanner.this, model, v, position);
                    }
                });
                if (loader != null) {
                    loader.loadBanner(XBanner.this, model, image, position);
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // No indicator dots are drawn here, unlike XBanner.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAutoPalyTime(int autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
    }

    public void loadImage(XBannerAdapter loader) {
        this.loader = loader;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(listener);
    }

    public void startAutoPlay() {
        stopAutoPlay();
        handler.postDelayed(next, autoPlayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(next);
    }

    /** Turns to the next page (the first after the last) and plans the turn after. */
    private void next() {
        if (models.size() > 1) {
            // Wrapping here scrolls back across every page to the first, where XBanner loops on
            // seamlessly.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size());
        }
        handler.postDelayed(next, autoPlayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
