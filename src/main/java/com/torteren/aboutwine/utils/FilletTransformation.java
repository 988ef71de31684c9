/*
 * Glide BitmapTransformation that centre-crops to the target size and then rounds the corners by a
 * fixed pixel radius. It reports the radius through equals, hashCode and the disk cache key, so
 * Glide can reuse cached results only for the same radius.
 */
package com.torteren.aboutwine.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation: crops the image to the target and rounds its corners by a radius in pixels.
 */
public class FilletTransformation extends BitmapTransformation {
    private static final String ID = "com.torteren.aboutwine.utils.FilletTransformation";
    private final int radius;

    public FilletTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop comes first, so the corners are rounded on the final-size bitmap and not on the
        // source.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances with the same radius count as the same transformation for Glide's
        // memory cache.
        return o instanceof FilletTransformation && ((FilletTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Matches equals: the result depends only on the class id and the radius.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For radius 8 the digest gets the id followed by "8". CHARSET is the UTF-8 constant that
        // Glide's Key supplies.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
