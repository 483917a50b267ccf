/*
 * Wraps a camera capture session and sends single and burst capture requests through an
 * implementation chosen once, at construction, by platform level. Level 28 and above get one
 * implementation, and older levels get another that is built with the given Handler. Callers get
 * an instance only through wrap, and each public method forwards straight to that implementation.
 * The two nested adapters take the platform's capture and state callbacks and re-post each event
 * to a caller-supplied Executor instead of running it on the delivering thread. Three events go
 * through compatibility dispatchers rather than a direct call.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.Executor;

public final class FrameLayoutBinding {
    /**
     * Contract met by both level-specific implementations; the wrapper's public methods pass
     * arguments, return values and CameraAccessException through unchanged.
     */
    interface SessionImpl {
        CameraCaptureSession getSession();
        int capture(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;
        int captureBurst(List<CaptureRequest> requests, Executor executor, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;
    }

    /**
     * Set once in the constructor and never reassigned, so the platform check runs once per
     * wrapped session.
     */
    private final SessionImpl impl;

    private FrameLayoutBinding(final CameraCaptureSession session, final Handler handler) {
        // The Handler is only used by the pre-28 implementation; the level-28 one is built from
        // the session alone.
        if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new SessionImplApi28(session);
        } else {
            this.impl = SessionImplBase.create(session, handler);
        }
    }

    /**
     * This is the only way to create an instance, since the constructor is private; each call
     * builds a new wrapper, even for a session already wrapped.
     */
    public static FrameLayoutBinding wrap(final CameraCaptureSession session, final Handler handler) {
        return new FrameLayoutBinding(session, handler);
    }

    public final CameraCaptureSession getSession() {
        return this.impl.getSession();
    }

    /**
     * The whole list goes to the implementation in one call, so the burst is handed over as a unit
     * and its int result is returned as is.
     */
    public final int captureBurst(final List<CaptureRequest> requests, final Executor executor, final CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
        return this.impl.captureBurst(requests, executor, listener);
    }

    public final int capture(final CaptureRequest request, final Executor executor, final CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
        return this.impl.capture(request, executor, listener);
    }

    /**
     * Stands in for a caller's capture callback: each platform event is packed into a lambda and
     * given to the executor, so the caller's callback runs on whatever thread and in whatever
     * order that executor uses. The lambdas hold the event arguments as delivered.
     */
    static final class CaptureCallbackWrapper extends CameraCaptureSession.CaptureCallback {
        final CameraCaptureSession.CaptureCallback callback;
        private final Executor executor;

        CaptureCallbackWrapper(final Executor executor, final CameraCaptureSession.CaptureCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        @Override
        public final void onCaptureStarted(final CameraCaptureSession session, final CaptureRequest request, final long timestamp, final long frameNumber) {
            this.executor.execute(() -> CaptureCallbackWrapper.this.callback.onCaptureStarted(session, request, timestamp, frameNumber));
        }

        @Override
        public final void onCaptureProgressed(final CameraCaptureSession session, final CaptureRequest request, final CaptureResult partialResult) {
            this.executor.execute(() -> CaptureCallbackWrapper.this.callback.onCaptureProgressed(session, request, partialResult));
        }

        @Override
        public final void onCaptureCompleted(final CameraCaptureSession session, final CaptureRequest request, final TotalCaptureResult result) {
            this.executor.execute(() -> CaptureCallbackWrapper.this.callback.onCaptureCompleted(session, request, result));
        }

        @Override
        public final void onCaptureFailed(final CameraCaptureSession session, final CaptureRequest request, final CaptureFailure failure) {
            this.executor.execute(() -> CaptureCallbackWrapper.this.callback.onCaptureFailed(session, request, failure));
        }

        @Override
        public final void onCaptureSequenceCompleted(final CameraCaptureSession session, final int sequenceId, final long frameNumber) {
            this.executor.execute(() -> CaptureCallbackWrapper.this.callback.onCaptureSequenceCompleted(session, sequenceId, frameNumber));
        }

        @Override
        public final void onCaptureSequenceAborted(final CameraCaptureSession session, final int sequenceId) {
            this.executor.execute(() -> CaptureCallbackWrapper.this.callback.onCaptureSequenceAborted(session, sequenceId));
        }

        /**
         * Unlike the other capture events, buffer loss goes through a compatibility dispatcher
         * instead of a direct call on the callback.
         */
        @Override
        public final void onCaptureBufferLost(final CameraCaptureSession session, final CaptureRequest request, final Surface target, final long frameNumber) {
            this.executor.execute(() -> CallbackCompat.BufferLostDispatcher.dispatchBufferLost(CaptureCallbackWrapper.this.callback, session, request, target, frameNumber));
        }
    }

    /**
     * Applies the same executor re-posting as the capture adapter to session lifecycle events such
     * as configuration, readiness, activity and closing.
     */
    static final class StateCallbackWrapper extends CameraCaptureSession.StateCallback {
        final CameraCaptureSession.StateCallback callback;
        private final Executor executor;

        StateCallbackWrapper(final Executor executor, final CameraCaptureSession.StateCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        @Override
        public final void onConfigured(final CameraCaptureSession session) {
            this.executor.execute(() -> StateCallbackWrapper.this.callback.onConfigured(session));
        }

        @Override
        public final void onConfigureFailed(final CameraCaptureSession session) {
            this.executor.execute(() -> StateCallbackWrapper.this.callback.onConfigureFailed(session));
        }

        @Override
        public final void onReady(final CameraCaptureSession session) {
            this.executor.execute(() -> StateCallbackWrapper.this.callback.onReady(session));
        }

        @Override
        public final void onActive(final CameraCaptureSession session) {
            this.executor.execute(() -> StateCallbackWrapper.this.callback.onActive(session));
        }

        /**
         * Queue-empty and surface-prepared events are routed through compatibility dispatchers
         * rather than called directly.
         */
        @Override
        public final void onCaptureQueueEmpty(final CameraCaptureSession session) {
            this.executor.execute(() -> CallbackCompat.QueueEmptyDispatcher.dispatchQueueEmpty(StateCallbackWrapper.this.callback, session));
        }

        @Override
        public final void onClosed(final CameraCaptureSession session) {
            this.executor.execute(() -> StateCallbackWrapper.this.callback.onClosed(session));
        }

        @Override
        public final void onSurfacePrepared(final CameraCaptureSession session, final Surface surface) {
            this.executor.execute(() -> CallbackCompat.SurfacePreparedDispatcher.dispatchSurfacePrepared(StateCallbackWrapper.this.callback, session, surface));
        }
    }
}
