// Stand-in for the Matisse image picker library (com.zhihu.matisse), which is not served: only the
// members the app calls.
package com.zhihu.matisse.internal.entity;

/**
 * Where a photo taken from the picker would be stored: public or private, the FileProvider
 * authority and the directory.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
