// Stand-in for the scanning SDK's camera permission helper (com.microblink.util.CameraPermissionManager, served by no registry).
package com.microblink.util;

import android.app.Activity;

public class CameraPermissionManager {
    private final Activity activity;

    public CameraPermissionManager(Activity activity) {
        this.activity = activity;
    }
}
