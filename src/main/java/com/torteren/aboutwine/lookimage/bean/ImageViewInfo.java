/*
 * Serializable holder of one image URL, which stays null until setUrl is called.
 */
package com.torteren.aboutwine.lookimage.bean;

import java.io.Serializable;

/**
 * One image for the preview screen.
 */
public class ImageViewInfo implements Serializable {
    private String url;

    public ImageViewInfo() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
