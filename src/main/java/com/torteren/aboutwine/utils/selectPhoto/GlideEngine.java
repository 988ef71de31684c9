/*
 * Loads images for the picture selector through Glide, using one lazily created instance.
 */
package com.torteren.aboutwine.utils.selectPhoto;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selector.picture.lib.engine.ImageEngine;

/**
 * The picture selector's image engine backed by Glide; one shared instance.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on the first createGlideEngine call and returned on every later call.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // A plain load with no size, placeholder or error image, so a failed load leaves the view
        // empty.
        Glide.with(context).load(url).into(imageView);
    }
}
