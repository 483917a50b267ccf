package o;

import android.hardware.camera2.TotalCaptureResult;

public final class DefaultResultFunction implements setAutoSizeTextTypeUniformWithConfiguration {
    @Override
    public final Object MediaBrowserCompatCustomActionResultReceiver(Object obj) {
        // The cast throws for any other type; the result itself is never used.
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        return setHorizontalGravity.MediaBrowserCompatMediaItem.access$2000();
    }
}
