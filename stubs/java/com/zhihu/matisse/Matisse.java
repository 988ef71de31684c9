// Stand-in for the Matisse image picker library (com.zhihu.matisse), which is not served: only the
// members the app calls. It opens the system picker and reads its answer back.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry of the picker: {@code Matisse.from(activity).choose(types, false)...forResult(code)}.
 */
public final class Matisse {

    /** Application context kept from the last from() call, to resolve content Uris. */
    private static Context appContext;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    /**
     * mediaTypeExclusive is ignored in this stub; in Matisse it keeps images and videos from being
     * picked together.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /**
     * Paths of the chosen images: the data Uri and every ClipData item. A file Uri gives its path;
     * a content Uri gives MediaStore's DATA column when there is one, else the Uri text.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addPath(paths, clip.getItemAt(i).getUri());
            }
        }
        addPath(paths, data.getData());
        return paths;
    }

    private static void addPath(List<String> paths, Uri uri) {
        if (uri == null) {
            return;
        }
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : dataColumn(uri);
        if (path == null) {
            path = uri.toString();
        }
        if (!paths.contains(path)) {
            paths.add(path);
        }
    }

    private static String dataColumn(Uri uri) {
        if (!"content".equals(uri.getScheme()) || appContext == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = appContext.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return column >= 0 ? cursor.getString(column) : null;
            }
        } catch (RuntimeException e) {
            // A provider without a DATA column (or no provider) leaves the Uri text.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
