package com.torteren.aboutwine.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and requests runtime permissions.
 */
public class PermissionChecker {

    /** True when the permission is already granted. */
    public static boolean checkSelfPermission(Context context, String permission) {
        // Only PERMISSION_GRANTED gives true; denied or unknown permissions give false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The answer arrives in the activity's onRequestPermissionsResult with requestCode. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Asks without checking first; use checkSelfPermission to skip permissions already
        // granted.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
