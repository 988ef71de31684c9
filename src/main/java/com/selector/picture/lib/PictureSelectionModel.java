/*
 * Starts a system image pick from a chain of options on one Activity. Only maxSelectNum is kept;
 * every other setter returns the same object unchanged, so it can sit in the chain without effect.
 * forResult reads maxSelectNum and sends the pick to the Activity, which gets the chosen images
 * back in onActivityResult.
 */
package com.selector.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.selector.picture.lib.engine.ImageEngine;

/**
 * Options of one selection. The pick is made in the system picker, so only the number of images
 * changes what the user sees; theme, engine and display options (crop, preview, sound...) are
 * accepted for the chain and have no effect there.
 */
public class PictureSelectionModel {

    private final Activity activity;
    /**
     * The default of 9 means a model whose max is never set still allows several images.
     */
    private int maxSelectNum = 9;

    /**
     * Package-private, so models come from PictureSelector.openGallery, which passes its Activity
     * along.
     */
    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionModel theme(int themeId) {
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    /**
     * The value is not a cap on how many images come back. forResult only checks whether it is
     * above 1: maxSelectNum(1), 0 or a negative gives a single pick, while 2 or 9 both allow any
     * number.
     */
    public PictureSelectionModel maxSelectNum(int max) {
        this.maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel isGif(boolean enable) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean enable) {
        return this;
    }

    /** Opens the system image picker; the chosen images come back to onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (maxSelectNum > 1) {
            // Without this extra the picker returns a single image. With it, several images may
            // come back as a ClipData on the result intent.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        // The request code lets the Activity tell this result apart from its other results.
        activity.startActivityForResult(intent, requestCode);
    }
}
