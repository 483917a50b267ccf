/*
 * Implements CaptureSessionHelper.Impl by wrapping a CameraCaptureSession with a Handler.
 * captureBurst and setRepeatingRequest forward to the session, wrapping the caller's Executor and
 * callback in a CaptureSessionHelper.ExecutorCaptureCallback and passing the stored Handler, and
 * return the session's result.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

class SessionCompatImpl implements CaptureSessionHelper.Impl {
    /**
     * Typed as Object but must be a HandlerHolder: both capture methods cast it, so any other
     * object passed to the constructor makes them throw ClassCastException.
     */
    final Object handlerHolder;
    final CameraCaptureSession session;

    static class HandlerHolder {
        final Handler handler;

        HandlerHolder(Handler handler) {
            this.handler = handler;
        }
    }

    SessionCompatImpl(CameraCaptureSession cameraCaptureSession, Object obj) {
        this.session = cameraCaptureSession;
        this.handlerHolder = obj;
    }

    /**
     * Factory that builds the HandlerHolder the casts below expect.
     */
    static CaptureSessionHelper.Impl create(CameraCaptureSession cameraCaptureSession, Handler handler) {
        return new SessionCompatImpl(cameraCaptureSession, new HandlerHolder(handler));
    }

    @Override
    public CameraCaptureSession getSession() {
        return this.session;
    }

    @Override
    public int captureBurst(List<CaptureRequest> list, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return this.session.captureBurst(list, new CaptureSessionHelper.ExecutorCaptureCallback(executor, captureCallback), ((HandlerHolder) this.handlerHolder).handler);
    }

    @Override
    public int setRepeatingRequest(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return this.session.setRepeatingRequest(captureRequest, new CaptureSessionHelper.ExecutorCaptureCallback(executor, captureCallback), ((HandlerHolder) this.handlerHolder).handler);
    }
}
