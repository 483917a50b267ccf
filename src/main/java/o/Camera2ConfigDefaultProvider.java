/*
 * Capture listener that watches completed captures against a shared FlashState. When a capture's
 * requested flash state matches the expected state, it runs the pending callback once.
 */
package o;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class Camera2ConfigDefaultProvider implements CaptureCallbacks.CaptureListener {
    public final FlashState mState;

    public Camera2ConfigDefaultProvider(final FlashState mState) {
        this.mState = mState;
    }

    // Completes the pending callback once a capture's torch state (flash mode 2) matches the expected one.
    @Override
    public final boolean onCaptureCompleted(final TotalCaptureResult totalCaptureResult) {
        final FlashState mState = this.mState;
        if (mState.mPendingCallback != null) {
            // The flash mode is read from the request that produced the capture, not from the
            // result's own metadata.
            final Integer n = (Integer)totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
            // A request without a FLASH_MODE value counts as off.
            final boolean b = n != null && n.intValue() == 2;
            if (b == mState.mExpectedFlashOn) {
                mState.mPendingCallback.run(null);
                // Clearing the callback after it runs means later matching captures do nothing
                // until a new callback is set.
                mState.mPendingCallback = null;
            }
        }
        return false;
    }
}
