/*
 * Maps a capture type and an integer mode to a camera config, with a factory that makes a resolver
 * from a Context.
 */
package o;

import android.content.Context;

public interface CaptureTypeResolver {
    /**
     * Returns null for every capture type and mode.
     */
    CaptureTypeResolver NO_OP = new CaptureTypeResolver() {
        @Override
        public final CameraConfig configure(CaptureType captureType, int mode) {
            return null;
        }
    };

    CameraConfig configure(CaptureType captureType, int mode);

    enum CaptureType {
        IMAGE_CAPTURE,
        PREVIEW,
        IMAGE_ANALYSIS,
        VIDEO_CAPTURE,
        STREAM_SHARING,
        METERING_REPEATING
    }

    interface Factory {
        CaptureTypeResolver create(Context context);
    }
}
