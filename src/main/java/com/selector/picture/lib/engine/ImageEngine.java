package com.selector.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads an image for the picture selector; the app plugs in its own loader.
 */
public interface ImageEngine {

    /**
     * imageEngine() drops the engine it is given, so the selector itself never calls this.
     */
    void loadImage(Context context, String url, ImageView imageView);
}
