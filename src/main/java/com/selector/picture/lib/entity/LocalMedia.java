package com.selector.picture.lib.entity;

/**
 * A picked local media item, known by its path.
 */
public class LocalMedia {

    /**
     * Null until setPath is called; the constructor sets nothing.
     */
    private String path;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
