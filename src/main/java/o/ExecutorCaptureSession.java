/*
 * Camera capture session wrapper whose burst and repeating-request calls take an Executor and pass
 * it straight to the wrapped CameraCaptureSession. The parent is built with null as its second
 * argument.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

class ExecutorCaptureSession extends setConstraintSet {
    ExecutorCaptureSession(CameraCaptureSession cameraCaptureSession) {
        super(cameraCaptureSession, null);
    }

    @Override
    public int oT_(List<CaptureRequest> list, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // captureBurstRequests and setSingleRepeatingRequest are the Executor-taking
        // CameraCaptureSession methods. Each returns the capture sequence id, which is passed back
        // unchanged.
        return this.RemoteActionCompatParcelizer.captureBurstRequests(list, executor, captureCallback);
    }

    @Override
    public int oU_(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return this.RemoteActionCompatParcelizer.setSingleRepeatingRequest(captureRequest, executor, captureCallback);
    }
}
