/*
 * Async transform that opens a capture session on the stored camera session, passing the incoming
 * value with the stored session config and camera device.
 */
package o;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class SessionStartFunction implements AsyncTransform {
    public final CameraSession target;
    public final SessionConfig executor;
    public final CameraDevice device;

    public SessionStartFunction(CameraSession target, SessionConfig executor, CameraDevice device) {
        this.target = target;
        this.executor = executor;
        this.device = device;
    }

    @Override
    public final PendingResult apply(Object obj) {
        // The input must be a List; any other type fails the unchecked cast here.
        return this.target.openCaptureSession((List) obj, this.executor, this.device);
    }
}
