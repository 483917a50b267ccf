/*
 * A request for a camera output surface, built from four futures whose completers are captured
 * through AtomicReferences during construction: cancellation, session status, surface and
 * recreation. offerSurface completes the surface future, which internalSurface hands out. A
 * provided surface ties session status to the internal surface's termination, and a cancelled one
 * fails status with RequestCancelledException. Status then completes or cancels the cancellation
 * future. Termination of the internal surface cancels a still-pending surface future, and
 * completing the recreation completer runs the onRecreate callback. The result callback, executor
 * and result are shared under lock.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequest {
    static {
        Range<Integer> range = RangeDefaults.UNSPECIFIED;
    }

    private final Range<Integer> range;
    /**
     * DeferredSurface whose provideSurface returns surfaceFuture; its terminationFuture marks the
     * end of the surface session.
     */
    public final DeferredSurface internalSurface;
    /**
     * Succeeds or fails when the surface session ends; offerSurface turns its outcome into a
     * result code.
     */
    private final ObservableFuture<Void> sessionStatusFuture;
    public final CameraHandle camera;
    public final Size size;
    private final SurfaceProfile profile;
    /**
     * Set to null when the session ends normally or fails for a reason other than cancellation.
     */
    public final FutureAdapter.Completer<Void> cancellationCompleter;
    public final FutureAdapter.Completer<Surface> surfaceCompleter;
    /**
     * Guards resultCallback, resultExecutor and result so setResultCallback sees a consistent
     * trio.
     */
    public final Object lock = new Object();
    public Executor resultExecutor = null;
    public ResultCallback resultCallback = null;
    /**
     * Latest result; setResultCallback delivers it immediately when it is already present.
     */
    public Result result;
    final ObservableFuture<Surface> surfaceFuture;
    /**
     * Completing this with a value runs onRecreate on the default executor; a failure is ignored.
     */
    public final FutureAdapter.Completer<Void> recreationCompleter;

    public interface ResultCallback {
        void accept(Result result);
    }

    /**
     * The package-private constructor limits subclasses to package o.
     */
    public abstract static class Result {
        Result() {
        }

        public abstract boolean hasTransform();

        public abstract int getResultCode();

        public abstract boolean isMirrored();

        public abstract Rect getCropRect();

        public abstract Matrix getTransform();

        public abstract int getTargetRotation();
    }

    public SurfaceRequest(Size size, CameraHandle camera, SurfaceProfile profile, Range<Integer> range, Runnable onRecreate) {
        this.size = size;
        this.camera = camera;
        this.profile = profile;
        this.range = range;
        // Including hashCode in the label lets each future's debug name identify this request.
        String label = "SurfaceRequest[size: " + size + ", id: " + hashCode() + "]";
        AtomicReference cancellationRef = new AtomicReference(null);
        // getFuture runs the lambda, storing the completer that is read back on the next
        // statement, so the lambda must run before getFuture returns.
        ObservableFuture cancellationFuture = FutureAdapter.getFuture(completer -> {
            cancellationRef.set(completer);
            return label + "-cancellation";
        });
        this.cancellationCompleter = (FutureAdapter.Completer) cancellationRef.get();
        AtomicReference statusRef = new AtomicReference(null);
        this.sessionStatusFuture = FutureAdapter.getFuture(completer -> {
            statusRef.set(completer);
            return label + "-status";
        });
        // Ties cancellation to status: success, or a failure that is not a
        // RequestCancelledException, completes cancellationCompleter. A RequestCancelledException
        // cancels the cancellation future. A false return means it was already complete, which is
        // treated as an illegal state.
        FutureUtils.addCallback(this.sessionStatusFuture, new FutureResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                Void value = (Void) obj;
                if (!SurfaceRequest.this.cancellationCompleter.set(null)) {
                    throw new IllegalStateException((String) null);
                }
            }

            @Override
            public final void onFailure(Throwable error) {
                if (error instanceof RequestCancelledException) {
                    if (!cancellationFuture.cancel(false)) {
                        throw new IllegalStateException((String) null);
                    }
                } else if (!SurfaceRequest.this.cancellationCompleter.set(null)) {
                    throw new IllegalStateException((String) null);
                }
            }
        }, ExecutorProvider.defaultExecutor());
        // Captured locally so the surface-future callbacks below can complete session status.
        final FutureAdapter.Completer statusCompleter = (FutureAdapter.Completer) statusRef.get();
        AtomicReference surfaceRef = new AtomicReference(null);
        this.surfaceFuture = FutureAdapter.getFuture(completer -> {
            surfaceRef.set(completer);
            return label + "-Surface";
        });
        this.surfaceCompleter = (FutureAdapter.Completer) surfaceRef.get();
        // provideSurface hands out the same surfaceFuture that offerSurface completes, so
        // consumers of internalSurface wait for an offered surface.
        this.internalSurface = new DeferredSurface(size, 34) {
            @Override
            public final ObservableFuture<Surface> provideSurface() {
                return SurfaceRequest.this.surfaceFuture;
            }
        };
        ObservableFuture sessionEndFuture = FutureUtils.nonCancellable(this.internalSurface.terminationFuture);
        // Once a surface is provided, the session status follows the surface's termination.
        FutureUtils.addCallback(this.surfaceFuture, new FutureResultCallback() {
            @Override
            public final void onSuccess(Object obj) {
                Surface surface = (Surface) obj;
                FutureUtils.propagate(sessionEndFuture, statusCompleter);
            }

            @Override
            public final void onFailure(Throwable error) {
                // Trace: surfaceFuture cancelled, so status fails with RequestCancelledException,
                // and the status callback above then cancels the cancellation future. Any other
                // surface failure completes status normally.
                if (error instanceof CancellationException) {
                    final FutureAdapter.Completer completer = statusCompleter;
                    StringBuilder sb = new StringBuilder();
                    sb.append(label);
                    sb.append(" cancelled.");
                    if (!completer.setException(new RequestCancelledException(sb.toString(), error))) {
                        throw new IllegalStateException((String) null);
                    }
                    return;
                }
                statusCompleter.set(null);
            }
        }, ExecutorProvider.defaultExecutor());
        // If the internal surface terminates before a surface is offered, this cancels
        // surfaceFuture, which leads into the cancellation path above.
        sessionEndFuture.addListener(new SurfaceCancelRunnable(this), ExecutorProvider.defaultExecutor());
        Executor recreationExecutor = ExecutorProvider.defaultExecutor();
        AtomicReference recreationRef = new AtomicReference(null);
        // The resolver stores the recreation completer in recreationRef; success of that future
        // runs onRecreate and failure is swallowed.
        FutureUtils.addCallback(FutureAdapter.getFuture(new SurfaceRecreationFunction(this, recreationRef)), new FutureResultCallback() {
            @Override
            public final void onFailure(Throwable error) {
            }

            @Override
            public final void onSuccess(Object obj) {
                Void value = (Void) obj;
                onRecreate.run();
            }
        }, recreationExecutor);
        // Read back only after getFuture has returned, relying on the resolver having stored the
        // completer.
        this.recreationCompleter = (FutureAdapter.Completer) recreationRef.get();
    }

    public abstract static class SurfaceOutcome {
        SurfaceOutcome() {
        }

        public abstract int getResultCode();

        public abstract Surface getSurface();
    }

    /**
     * Reports the outcome to resultListener on executor with a code: 0 when the session ends
     * normally, 1 when it is cancelled, 3 when an earlier surface was already accepted, and 4 when
     * the surface future had failed.
     */
    public final void offerSurface(final Surface surface, Executor executor, final ResultConsumer<SurfaceOutcome> resultListener) {
        // True on the first offer; on a cancelled future set fails but isCancelled holds, so the
        // status failure (a RequestCancelledException) yields code 1.
        if (this.surfaceCompleter.set(surface) || this.surfaceFuture.isCancelled()) {
            FutureUtils.addCallback(this.sessionStatusFuture, new FutureResultCallback() {
                @Override
                public final void onFailure(Throwable error) {
                    boolean isCancellation = error instanceof RequestCancelledException;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Camera surface session should only fail with request cancellation. Instead failed due to:\n");
                    sb.append(error);
                    // Any session failure other than a RequestCancelledException is treated as an
                    // illegal state and thrown instead of being reported.
                    if (!isCancellation) {
                        throw new IllegalStateException(sb.toString());
                    }
                    resultListener.accept(new SurfaceResult(1, surface));
                }

                @Override
                public final void onSuccess(Object obj) {
                    Void value = (Void) obj;
                    resultListener.accept(new SurfaceResult(0, surface));
                }
            }, executor);
            return;
        }
        // Here the future finished before this offer, so get() does not block: a value means a
        // surface was already accepted (code 3), and an exception means it failed (code 4).
        if (this.surfaceFuture.isDone()) {
            try {
                this.surfaceFuture.get();
                executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        resultListener.accept(new SurfaceResult(3, surface));
                    }
                });
                return;
            } catch (InterruptedException | ExecutionException e) {
                executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        resultListener.accept(new SurfaceResult(4, surface));
                    }
                });
                return;
            }
        }
        // Reached only if the completer refused the surface while the future is still pending.
        throw new IllegalStateException((String) null);
    }

    static void notifyCallback(ResultCallback callback, Result result) {
        callback.accept(result);
    }

    /**
     * Stores the callback and executor under lock and snapshots the current result; an existing
     * result is delivered on the executor outside the lock, so the callback never runs while lock
     * is held.
     */
    public final void setResultCallback(Executor executor, ResultCallback callback) {
        Result current;
        synchronized (this.lock) {
            this.resultCallback = callback;
            this.resultExecutor = executor;
            current = this.result;
        }
        if (current != null) {
            executor.execute(() -> callback.accept(current));
        }
    }

    /**
     * Marks session cancellation so the status callbacks and offerSurface can tell it apart from
     * other failures.
     */
    static final class RequestCancelledException extends RuntimeException {
        RequestCancelledException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
