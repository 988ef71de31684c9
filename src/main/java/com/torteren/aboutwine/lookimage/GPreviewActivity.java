/*
 * Shows the image urls passed in the Intent, one per page, in a ViewPager on black with a centred
 * top label reading "n/total". GPreviewBuilder fills the extras. This activity reads the list, the
 * start index and whether a tap closes it, builds the views in code and then jumps to the start
 * page. Each page is an ImageView loaded through HelperGlide. The label is set once at start and
 * again on every page change.
 */
package com.torteren.aboutwine.lookimage;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torteren.aboutwine.utils.HelperGlide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image preview: swipes through the given urls with an "n/total" indicator.
 */
public class GPreviewActivity extends Activity {
    /**
     * Extra keys shared with GPreviewBuilder, which writes them.
     */
    static final String EXTRA_URLS = "urls";
    static final String EXTRA_INDEX = "index";
    static final String EXTRA_SINGLE_FLING = "singleFling";

    private List<String> urls;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing list becomes empty, so the pager has no pages and the label is blank.
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        final boolean tapCloses = getIntent().getBooleanExtra(EXTRA_SINGLE_FLING, false);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // The framework saves and restores a view's state, such as the current page, only when the
        // view has an id.
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(GPreviewActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                HelperGlide.loadImg(GPreviewActivity.this, urls.get(position), iv);
                // Only with the single-fling extra set does a tap on the image finish the
                // activity.
                if (tapCloses) {
                    iv.setOnClickListener(v -> finish());
                }
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes pages that have gone out of the pager's offscreen range. They are built
                // again in instantiateItem when needed.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        root.addView(pager);
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        // Padding is 16dp; the top is doubled to keep the label clear of the screen edge. At
        // density 2, that gives 32px on the sides and bottom and 64px at the top.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad * 2, pad, pad);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        // Passing false jumps straight to the page without scrolling. onPageSelected may not fire
        // for this, so the label is set directly afterwards.
        pager.setCurrentItem(index, false);
        showIndex(index);
    }

    private void showIndex(int position) {
        // The label counts from 1: position 0 of 3 urls shows "1/3".
        indicator.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
