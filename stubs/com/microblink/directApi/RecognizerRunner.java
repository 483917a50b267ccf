// Stand-in for the scanning SDK's direct-API runner (com.microblink.directApi.RecognizerRunner), which recognizes a
// still image: recognition is native (a device), so the runner is not supported on this host and
// getSingletonInstance throws FeatureNotSupportedException, as the SDK does where its native part is missing.
package com.microblink.directApi;

import android.graphics.Bitmap;

import com.microblink.hardware.orientation.Orientation;
import com.microblink.recognition.FeatureNotSupportedException;
import com.microblink.view.recognition.ScanResultListener;

public final class RecognizerRunner {
    private RecognizerRunner() {
    }

    public static RecognizerRunner getSingletonInstance() {
        throw new FeatureNotSupportedException("native recognition is not available");
    }

    public void recognizeBitmap(Bitmap bitmap, Orientation orientation, ScanResultListener listener) {
        throw new FeatureNotSupportedException("native recognition is not available");
    }

    public void terminate() {
    }
}
