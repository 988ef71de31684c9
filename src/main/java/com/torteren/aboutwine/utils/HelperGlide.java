package com.torteren.aboutwine.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.torteren.aboutwine.R;

/**
 * Image loading through Glide. Each call is skipped when the context is missing or its Activity is
 * finishing or destroyed, since Glide refuses a destroyed Activity.
 */
public class HelperGlide {

    /** Circular head image, with the default head while loading and on failure. */
    public static void loadHead(Context context, String url, ImageView imageView) {
        if (!usable(context)) {
            return;
        }
        // Head images are cut to a circle. The same default head covers loading and failure.
        Glide.with(context).load(url).placeholder(R.mipmap.heard).error(R.mipmap.heard)
                .circleCrop().into(imageView);
    }

    /** Plain image without placeholder or error image (medals, head frames): a failure shows nothing. */
    public static void loadNoErrorImage(Context context, String url, ImageView imageView) {
        if (!usable(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /** Centre-cropped image, with the error image on failure. */
    public static void loadImg(Context context, String url, ImageView imageView) {
        if (!usable(context)) {
            return;
        }
        Glide.with(context).load(url).error(R.mipmap.image_error).centerCrop().into(imageView);
    }

    /** Centre-cropped image with corners rounded by radiusDp. */
    public static void loadRound(Context context, String url, ImageView imageView, int radiusDp) {
        if (!usable(context)) {
            return;
        }
        // At least 1px, since RoundedCorners does not accept 0. For example, 8dp at density 2.75
        // gives 22px.
        int radiusPx = Math.max(1, Math.round(radiusDp * context.getResources().getDisplayMetrics().density));
        Glide.with(context).load(url).error(R.mipmap.image_error)
                .transform(new CenterCrop(), new RoundedCorners(radiusPx)).into(imageView);
    }

    /**
     * A context that is not an Activity, such as the application context, always passes.
     */
    private static boolean usable(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed needs API 17.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
