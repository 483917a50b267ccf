/*
 * Maps a capture result to the fixed value from
 * setHorizontalGravity.MediaBrowserCompatMediaItem.access$2000; the result is cast but not
 * otherwise used.
 */
package o;

import android.hardware.camera2.TotalCaptureResult;

import androidx.arch.core.util.Function;

public final class DefaultResultFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        return setHorizontalGravity.MediaBrowserCompatMediaItem.access$2000();
    }
}
