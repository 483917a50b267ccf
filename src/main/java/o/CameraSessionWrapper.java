/*
 * Creates camera2 capture sessions from a session configuration, choosing a reprocessable,
 * constrained high-speed or regular session. The static factory pairs the device with a
 * `CoordinatorLayout.write` that holds a handler, and the overridden method reads that handler
 * back so session callbacks run on it. A `CameraAccessException` from the device is rethrown
 * through `setMaxCardElevation.ou_`.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

class CameraSessionWrapper extends CoordinatorLayout {
    CameraSessionWrapper(CameraDevice cameraDevice, Object captureSessionImpl) {
        super(cameraDevice, captureSessionImpl);
    }

    static CameraSessionWrapper create(CameraDevice cameraDevice, Handler handler) {
        return new CameraSessionWrapper(cameraDevice, new CoordinatorLayout.write(handler));
    }

    @Override
    public void IconCompatParcelizer(getInsetsIgnoringVisibility sessionConfig) throws setMaxCardElevation {
        pj_(this.RemoteActionCompatParcelizer, sessionConfig);
        setCardElevation.RemoteActionCompatParcelizer callbackWrapper = new setCardElevation.RemoteActionCompatParcelizer(sessionConfig.read(), sessionConfig.qp_());
        List<Surface> surfaces = read(sessionConfig.MediaBrowserCompatCustomActionResultReceiver());
        // This cast throws `ClassCastException` if the instance was built through the constructor
        // with an object that is not a `write`.
        Handler handler = ((write) this.MediaBrowserCompatCustomActionResultReceiver).write;
        WindowInsetsCompatImpl inputConfigCompat = sessionConfig.RemoteActionCompatParcelizer();
        try {
            // An input configuration takes priority over the operating mode, so a config with both
            // always gets a reprocessable session.
            if (inputConfigCompat != null) {
                InputConfiguration inputConfiguration = (InputConfiguration) inputConfigCompat.MediaBrowserCompatCustomActionResultReceiver();
                this.RemoteActionCompatParcelizer.createReprocessableCaptureSession(inputConfiguration, surfaces, callbackWrapper, handler);
            } else if (sessionConfig.IconCompatParcelizer() == 1) {
                this.RemoteActionCompatParcelizer.createConstrainedHighSpeedCaptureSession(surfaces, callbackWrapper, handler);
            } else {
                pl_(this.RemoteActionCompatParcelizer, surfaces, callbackWrapper, handler);
            }
        } catch (CameraAccessException e) {
            throw setMaxCardElevation.ou_(e);
        }
    }
}
