/*
 * Declares the operations a camera capture session supports: opening on a device with a session
 * config, issuing, listing and cancelling capture requests, mapping surface handles to long
 * values, and closing or releasing.
 */
package o;

import android.hardware.camera2.CameraDevice;

import java.util.List;
import java.util.Map;

interface CameraSessionController {
    void close();

    PendingResult<Void> release(boolean abort);

    void cancelRequests();

    void issueRequests(List<CaptureRequestConfig> requests);

    List<CaptureRequestConfig> getRequests();

    void setSurfaceMap(Map<SurfaceHandle, Long> map);

    PendingResult<Void> open(SessionConfig sessionConfig, CameraDevice cameraDevice, SessionOpener opener);

    SessionConfig getSessionConfig();

    void setSessionConfig(SessionConfig sessionConfig);
}
