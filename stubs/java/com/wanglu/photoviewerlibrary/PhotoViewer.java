// Stand-in for the PhotoViewer library (com.wanglu.photoviewerlibrary), which is not served: only
// the members the app calls. It shows one image full-screen in a dialog; a tap closes it.
package com.wanglu.photoviewerlibrary;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

public class PhotoViewer {
    public static final PhotoViewer INSTANCE = new PhotoViewer();

    /** Loads url into the viewer's ImageView (the app uses Glide). */
    public interface ShowImageViewInterface {
        void show(ImageView iv, String url);
    }

    private String url;
    private ShowImageViewInterface showImageView;

    private PhotoViewer() {
    }

    /** The image to show; the clicked view is where the library would animate from. */
    public PhotoViewer setClickSingleImg(String url, View view) {
        this.url = url;
        return this;
    }

    public PhotoViewer setShowImageViewInterface(ShowImageViewInterface showImageView) {
        this.showImageView = showImageView;
        return this;
    }

    public void start(FragmentActivity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView iv = new ImageView(activity);
        iv.setBackgroundColor(Color.BLACK);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(iv);
        if (showImageView != null) {
            showImageView.show(iv, url);
        }
        dialog.show();
    }
}
