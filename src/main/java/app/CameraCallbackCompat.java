/*
 * Static helpers, each in its own nested class, that make one camera2 callback or device call on
 * the object passed in. Every helper forwards its arguments unchanged, returns nothing and keeps
 * no state, so calling one is the same as making the wrapped call directly.
 */
package app;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CameraCallbackCompat {

    public static class QueueEmptyDispatcher {
        public static void dispatchQueueEmpty(CameraCaptureSession.StateCallback stateCallback, CameraCaptureSession cameraCaptureSession) {
            // The session is passed straight through; a null stateCallback throws
            // NullPointerException here.
            stateCallback.onCaptureQueueEmpty(cameraCaptureSession);
        }
    }

    public static class SurfacePreparedDispatcher {
        public static void dispatchSurfacePrepared(CameraCaptureSession.StateCallback stateCallback, CameraCaptureSession cameraCaptureSession, Surface surface) {
            // Both session and surface reach the callback as given, with no check that the surface
            // belongs to the session.
            stateCallback.onSurfacePrepared(cameraCaptureSession, surface);
        }
    }

    public static class BufferLostDispatcher {
        public static void dispatchBufferLost(CameraCaptureSession.CaptureCallback captureCallback, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long frameNumber) {
            // frameNumber is handed on as the long frame number of the lost buffer, together with
            // the request and surface it belonged to.
            captureCallback.onCaptureBufferLost(cameraCaptureSession, captureRequest, surface, frameNumber);
        }
    }

    public static class DeviceCloser {
        public static void close(CameraDevice cameraDevice) {
            // The device is closed at once; any notice of the close comes through the device's own
            // StateCallback, not through this helper.
            cameraDevice.close();
        }
    }

    public static class AccessPrioritiesDispatcher {
        public static void dispatchAccessPrioritiesChanged(CameraManager.AvailabilityCallback availabilityCallback) {
            // The callback receives no camera id or other arguments.
            availabilityCallback.onCameraAccessPrioritiesChanged();
        }
    }
}
