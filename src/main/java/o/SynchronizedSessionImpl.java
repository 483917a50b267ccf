/*
 * Capture session that coordinates opening, stopping and closing with the other sessions in the
 * shared registry. Opening waits until every currently open session has finished opening, then
 * runs the base opener. The resulting future is kept so stop() can cancel a pending open. Closing
 * fires closing and closed callbacks on sessions listed before the one being closed. Release waits
 * for the opener's future before running the base release, and prepared outputs are released
 * through the merger on stop or close.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

final class SynchronizedSessionImpl extends SynchronizedSessionBase {
    /**
     * Guards openFuture and pendingOutputs, and serializes create, prepare, stop and the closed
     * notification.
     */
    private final Object lock = new Object();
    /**
     * Set by createCaptureSessionInternal; stop() cancels it if the session never finished
     * opening.
     */
    private ArrayIterator<Void> openFuture;
    /**
     * Outputs from the last prepareSurfaces call, released on stop or on session close.
     */
    private List<OutputSurface> pendingOutputs;
    private final SessionOpener sessionOpener;
    private final StateCallbackMerger stateCallbackMerger;
    private final ListenerDispatcher listenerDispatcher;

    SynchronizedSessionImpl(SessionStateCallback closer, SessionStateCallback callback, SessionRegistry registry, Executor executor, ScheduledExecutorService scheduledExecutor, Handler scheduleHandler) {
        super(registry, executor, scheduledExecutor, scheduleHandler);
        this.stateCallbackMerger = new StateCallbackMerger(closer, callback);
        this.sessionOpener = new SessionOpener(closer);
        this.listenerDispatcher = new ListenerDispatcher(callback);
    }

    @Override
    public final ArrayIterator<Void> createCaptureSessionInternal(CameraDevice camera, CaptureSessionConfig config, List<OutputSurface> outputs) {
        ArrayIterator future;
        synchronized (this.lock) {
            // The list is taken under the lock, so sessions registered after this point are not
            // waited for.
            List<CaptureSession> openSessions = this.registry.getOpenSessions();
            SessionOpener.SessionCreator creator = (cameraDevice, sessionConfig, surfaces) -> super.createCaptureSessionInternal(cameraDevice, sessionConfig, surfaces);
            // Wait for the open futures of all currently open sessions before opening this one.
            List sessionFutures = new ArrayList<>();
            for (CaptureSession openSession : openSessions) {
                sessionFutures.add(openSession.getOpenFuture());
            }
            // Completes only when all earlier open futures have succeeded. If there are no open
            // sessions, it completes at once.
            ArrayIterator allOpened = Futures.allAsList(sessionFutures);
            // The stored openFuture can be cancelled by stop(), but the wrapper handed back to the
            // caller does not pass the caller's cancellation upstream.
            future = Futures.nonCancellationPropagating(this.openFuture = (ChainedFuture) Futures.transformAsync(new ChainedFuture(allOpened), new OpenSessionCallable(creator, camera, config, outputs), DirectExecutor.getInstance()));
        }
        return future;
    }

    @Override
    public final ArrayIterator<Void> getOpenFuture() {
        // Callers can wait on the opener's future but cannot cancel it through this wrapper.
        return Futures.nonCancellationPropagating(this.sessionOpener.future);
    }

    @Override
    public final ArrayIterator<List<Surface>> prepareSurfaces(final List<OutputSurface> outputs, long timeout) {
        ArrayIterator<List<Surface>> prepareSurfaces;
        synchronized (this.lock) {
            // Recorded before delegating so a later stop() or close knows which outputs to
            // release.
            this.pendingOutputs = outputs;
            prepareSurfaces = super.prepareSurfaces(outputs, timeout);
        }
        return prepareSurfaces;
    }

    @Override
    public final boolean stop() {
        boolean stop;
        synchronized (this.lock) {
            // An opened session releases its outputs; one still opening has its pending open
            // cancelled instead. Both happen before the base stop.
            if (isSessionOpened()) {
                this.stateCallbackMerger.releaseSurfaces(this.pendingOutputs);
            } else if (this.openFuture != null) {
                this.openFuture.cancel(true);
            }
            stop = super.stop();
        }
        return stop;
    }

    @Override
    public final int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
        // The opener wraps the base call, so the repeating request is issued through the
        // SessionOpener rather than sent straight to the base class.
        return this.sessionOpener.invokeSetRepeatingRequest(request, listener, (captureRequest, captureCallback) -> super.setRepeatingRequest(captureRequest, captureCallback));
    }

    @Override
    public final void closeSession(final CaptureSession session) {
        ListenerDispatcher listenerDispatcher = this.listenerDispatcher;
        List<CaptureSession> closingSessions = this.registry.getClosingSessions();
        List<CaptureSession> closedSessions = this.registry.getAllSessions();
        ListenerDispatcher.SessionAction closeAction = closed -> super.closeSession(closed);
        // Closing callbacks fire only when a state callback was supplied, and only for sessions
        // before this one in the closing list. If the session is not in that list, every closing
        // session is notified.
        if (listenerDispatcher.callback != null) {
            // Sessions registered before the given one.
            Set<CaptureSession> earlierSessions = new LinkedHashSet<>();
            for (CaptureSession c : closingSessions) {
                if (c == session) {
                    break;
                }
                earlierSessions.add(c);
            }
            // Collected first, then notified, so callbacks that change the registry list do not
            // disturb the iteration.
            for (CaptureSession c : earlierSessions) {
                c.getSessionCallbacks().onSessionClosing(c);
            }
        }
        closeAction.dispatch(session);
        // After the base close, sessions ahead of this one in the full session list get
        // onSessionClosed, in list order.
        if (listenerDispatcher.callback != null) {
            Set<CaptureSession> earlierSessions = new LinkedHashSet<>();
            for (CaptureSession c2 : closedSessions) {
                if (c2 == session) {
                    break;
                }
                earlierSessions.add(c2);
            }
            for (CaptureSession c2 : earlierSessions) {
                c2.getSessionCallbacks().onSessionClosed(c2);
            }
        }
    }

    @Override
    public final void release() {
        SessionOpener opener = this.sessionOpener;
        // The opener's future is cancelled only while an open is in progress and not yet closed.
        synchronized (opener.lock) {
            if (opener.opening) {
                if (!opener.closed) {
                    opener.future.cancel(true);
                }
            }
        }
        // The base release waits until the opener's future is done, by success, failure or
        // cancellation. It then runs on this session's executor.
        Futures.nonCancellationPropagating(this.sessionOpener.future).addListener(() -> super.release(), this.executor);
    }

    @Override
    public final void onSessionClosed(CaptureSession session) {
        synchronized (this.lock) {
            // Outputs are released before the base class handles the closed notification.
            this.stateCallbackMerger.releaseSurfaces(this.pendingOutputs);
        }
        super.onSessionClosed(session);
    }
}
