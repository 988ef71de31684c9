package com.selector.picture.lib;

import android.app.Activity;

/**
 * Entry of the picture selector: {@code PictureSelector.create(activity).openGallery(mode)...forResult(code)}.
 */
public final class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Starts a selection; chooseMode is the media mode, and this selector offers images. */
    public PictureSelectionModel openGallery(int chooseMode) {
        // chooseMode is not read; every call gives an image selection with fresh default options.
        return new PictureSelectionModel(activity);
    }
}
