/*
 * Collects image urls and options with chained setters, then start() packs them into an Intent for
 * GPreviewActivity. Setters may be called in any order before start(). start() clamps the index to
 * the list and, in single mode, sends only the chosen image.
 */
package com.torteren.aboutwine.lookimage;

import android.app.Activity;
import android.content.Intent;

import com.torteren.aboutwine.lookimage.bean.ImageViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens GPreviewActivity on a list of images, starting at the given index.
 */
public class GPreviewBuilder {

    /** Indicator style; only the "n/total" number is drawn. */
    public enum IndicatorType {
        /**
         * The only style; the preview always draws the number label.
         */
        Number
    }

    private final Activity activity;
    /**
     * Filled only by setData. Each call replaces the earlier contents.
     */
    private final ArrayList<String> urls = new ArrayList<>();
    private int index;
    private boolean singleFling;
    private boolean singleShowType;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /**
     * Only each item's url is kept; a null data list throws here.
     */
    public GPreviewBuilder setData(List<ImageViewInfo> data) {
        urls.clear();
        for (ImageViewInfo info : data) {
            urls.add(info.getUrl());
        }
        return this;
    }

    /** A tap on the image closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    /** Show only the current image instead of the whole list. */
    public GPreviewBuilder setSingleShowType(boolean singleShowType) {
        this.singleShowType = singleShowType;
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        this.index = index;
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    public void start() {
        ArrayList<String> shown = urls;
        // Clamps the index into the list. With 3 urls, index 5 becomes 2 and -1 becomes 0. An
        // empty list gives max(0, -1), which is 0.
        int start = Math.max(0, Math.min(index, urls.size() - 1));
        // In single mode the chosen url becomes a one-item list, so the start index must be reset
        // to 0.
        if (singleShowType && !urls.isEmpty()) {
            shown = new ArrayList<>();
            shown.add(urls.get(start));
            start = 0;
        }
        // Starts from the activity given to from(). The url list is sent even when empty, and the
        // preview then shows nothing.
        activity.startActivity(new Intent(activity, GPreviewActivity.class)
                .putStringArrayListExtra(GPreviewActivity.EXTRA_URLS, shown)
                .putExtra(GPreviewActivity.EXTRA_INDEX, start)
                .putExtra(GPreviewActivity.EXTRA_SINGLE_FLING, singleFling));
    }
}
