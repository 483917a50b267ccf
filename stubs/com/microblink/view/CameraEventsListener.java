// Stand-in for the scanning SDK's camera callbacks (com.microblink.view.CameraEventsListener); the stand-in camera
// view has no camera (a device), so nothing calls them.
package com.microblink.view;

import android.graphics.Rect;

public interface CameraEventsListener {
    void onCameraPreviewStarted();

    void onCameraPreviewStopped();

    void onCameraPermissionDenied();

    void onAutofocusFailed();

    void onAutofocusStarted(Rect[] rects);

    void onAutofocusStopped(Rect[] rects);

    void onError(Throwable error);
}
