/*
 * Presents one CameraProperties object through another by calling the same method on the wrapped
 * instance for each query and registration, adding no logic of its own. Most methods are final;
 * only getTorchState, getZoomState and getImplementation can be overridden, so a subclass can
 * change the torch and zoom streams or the reported implementation while the rest stay tied to the
 * delegate.
 */
package app;

import android.util.Size;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.Executor;

// Forwards every call to the wrapped camera properties.
public class DelegatingCameraInfo implements CameraProperties {
    private final CameraProperties delegate;

    public DelegatingCameraInfo(CameraProperties cameraProperties) {
        // No null check is made; a null argument surfaces as NullPointerException on the first
        // forwarded call.
        delegate = cameraProperties;
    }

    @Override
    public final int getSensorRotationDegrees() {
        return delegate.getSensorRotationDegrees();
    }

    @Override
    public final int getSensorRotationDegrees(int rotation) {
        return delegate.getSensorRotationDegrees(rotation);
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return delegate.getTorchState();
    }

    @Override
    public LiveData<ZoomInfo> getZoomState() {
        return delegate.getZoomState();
    }

    @Override
    public final String getCameraId() {
        return delegate.getCameraId();
    }

    @Override
    public final int getLensFacing() {
        return delegate.getLensFacing();
    }

    @Override
    public final String getImplementationType() {
        return delegate.getImplementationType();
    }

    @Override
    public final void addCaptureListener(Executor executor, SessionCaptureListener listener) {
        delegate.addCaptureListener(executor, listener);
    }

    @Override
    public final void removeCaptureListener(SessionCaptureListener listener) {
        delegate.removeCaptureListener(listener);
    }

    @Override
    public final QuirkList getQuirks() {
        return delegate.getQuirks();
    }

    @Override
    public final List<Size> getSupportedResolutions(int format) {
        return delegate.getSupportedResolutions(format);
    }

    @Override
    public final List<Size> getSupportedHighResolutions(int format) {
        return delegate.getSupportedHighResolutions(format);
    }

    @Override
    public CameraProperties getImplementation() {
        // Asks the delegate instead of returning it, so the result is whatever the delegate
        // reports.
        return delegate.getImplementation();
    }
}
