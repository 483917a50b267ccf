/*
 * Watches completed camera capture results and, when one carries the host's pending setter tag,
 * completes that setter with null. The host owns the pendingSetter field, and this listener clears
 * it once it matches.
 */
package app;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultListener implements CaptureCallbacks.ResultListener {
    public final CameraControlHost host;

    public CaptureResultListener(CameraControlHost host) {
        this.host = host;
    }

    // Completes the pending setter once the capture result tagged with its hash code arrives.
    @Override
    public final boolean onCaptureCompleted(TotalCaptureResult result) {
        PendingResult.Setter<Void> setter = null;
        CameraControlHost host = this.host;
        if (host.pendingSetter != null) {
            Object tag = result.getRequest().getTag();
            if (tag instanceof CaptureTags) {
                Integer key = (Integer) ((CaptureTags) tag).getTag("Camera2CameraControl");
                // The tag must equal the setter's hashCode; if the Camera2CameraControl entry is
                // absent or holds another number, the setter stays pending.
                if (key != null && key.equals(host.pendingSetter.hashCode())) {
                    setter = host.pendingSetter;
                    // The field is cleared before set runs, so a later result with the same tag
                    // finds null and cannot complete the setter twice.
                    host.pendingSetter = null;
                }
            }
        }
        if (setter != null) {
            setter.set(null);
        }
        // This returns false on every path, whether or not a setter was completed.
        return false;
    }
}
