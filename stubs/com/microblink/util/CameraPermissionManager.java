// Stand-in for the scanning SDK's camera permission helper (com.microblink.util.CameraPermissionManager, served by no registry).
package com.microblink.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

public class CameraPermissionManager {
    private final Activity activity;

    public CameraPermissionManager(Activity activity) {
        this.activity = activity;
    }

    /** Whether the app holds the camera permission (no camera hardware is consulted). */
    public boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
