/*
 * Queues capture requests and feeds them to a CameraController one at a time. The constructor,
 * onRequestQueued, close, submitNext and the private helpers each check that they run on the main
 * thread. onRequestQueued appends to pendingRequests and calls submitNext. submitNext starts the
 * head request only when none is current, the session is not paused and the camera has free slots.
 * A started request stays in currentRequest until its future completes; PendingSessionReset then
 * clears it and calls submitNext again. The capture itself goes through gate, which is acquired
 * before submission and released from the result callback.
 */
package o;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

public final class CaptureSession implements Scheduler.Listener, CaptureRequest.Listener {

    /**
     * Requests registered by startRequest; close aborts every entry.
     */
    final List<PendingRequest> activeRequests;
    public CameraController camera;
    final Gate gate;
    /**
     * While true, submitNext starts nothing, and queued requests wait for a later submitNext call.
     */
    public boolean paused;
    final Deque<CaptureRequest> pendingRequests = new ArrayDeque<>();
    /**
     * The request in flight. While it is non-null, submitNext returns at once, and
     * PendingSessionReset sets it back to null when the request's future completes.
     */
    public PendingRequest currentRequest;

    public CaptureSession(Gate gate) {
        this.paused = false;
        // Must be built on the main thread, since all session state is read and written there
        // without locking.
        Thread currentThread = Thread.currentThread();
        Thread mainThread = Looper.getMainLooper().getThread();
        if (!(mainThread == currentThread)) {
            throw new IllegalStateException("Not in application's main thread");
        }
        this.gate = gate;
        this.activeRequests = new ArrayList<>();
    }

    @Override
    public final void onRequestQueued(CaptureRequest captureRequest) {
        Thread currentThread = Thread.currentThread();
        Thread mainThread = Looper.getMainLooper().getThread();
        if (!(mainThread == currentThread)) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // addLast paired with poll takes from the head, so requests are submitted in the order
        // they were queued.
        this.pendingRequests.addLast(captureRequest);
        this.submitNext();
    }

    /**
     * Fails everything with one CaptureFailure carrying code 3. Queued requests get a CancelTask
     * on their own executor and are dropped, and active requests are aborted. currentRequest and
     * paused are left unchanged.
     */
    public final void close() {
        Thread currentThread = Thread.currentThread();
        Thread mainThread = Looper.getMainLooper().getThread();
        if (!(mainThread == currentThread)) {
            throw new IllegalStateException("Not in application's main thread");
        }
        CaptureFailure failure = new CaptureFailure(
                3,
                "Camera is closed.",
                null
        );
        for (CaptureRequest pendingRequest : pendingRequests) {
            pendingRequest
                    .getExecutor()
                    .execute(new CancelTask(pendingRequest, failure));
        }
        pendingRequests.clear();

        // Loops over a copy, so changes to activeRequests made while aborting do not disturb the
        // iteration.
        for (PendingRequest activeRequest : new ArrayList<>(activeRequests)) {
            activeRequest.abort(failure);
        }
    }

    @Override
    public final void onEvent(Event event) {
        // Posts submitNext to AppExecutors' executor instead of calling it directly, so the check
        // runs later as a separate task.
        AppExecutors.executor().execute(this::submitNext);
    }

    /**
     * Starts at most one request per call. Example: with currentRequest null, not paused, two free
     * slots and three queued requests, one is polled and started. The other two wait until its
     * future completes and PendingSessionReset calls this again.
     */
    public final void submitNext() {
        Thread currentThread = Thread.currentThread();
        Thread mainThread = Looper.getMainLooper().getThread();
        if (!(mainThread == currentThread)) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if (this.currentRequest != null) {
            return;
        }
        if (this.paused) {
            return;
        }
        if (this.camera.getAvailableSlots() == 0) {
            return;
        }
        CaptureRequest next = this.pendingRequests.poll();
        if (next == null) {
            return;
        }
        // startRequest runs before camera.submit, so currentRequest is already set and any nested
        // submitNext call returns early.
        PendingRequest pending = new PendingRequest(next, this);
        startRequest(pending);
        Submission submission = this.camera.submit(next, pending, pending.getFuture());
        // A submission without a handle or result throws NullPointerException here, after the
        // request is already registered as current.
        CaptureHandle handle =
                Objects.requireNonNull(submission.handle);
        PendingResult result =
                Objects.requireNonNull(submission.result);
        this.camera.track(result);
        ResultFuture<Void> future = submitCapture(handle);
        // The gate's future is stored on the pending request only after the camera has accepted
        // the submission.
        pending.setFuture(future);
    }

    private void startRequest(PendingRequest pending) {
        // Only one request may be in flight at a time.
        if (!(this.currentRequest == null)) {
            throw new IllegalStateException((String) null);
        }
        this.currentRequest = pending;
        // When this request's future completes, PendingSessionReset clears currentRequest and
        // pulls the next queued request.
        pending.getFuture().addListener(
                new PendingSessionReset(this),
                CallbackExecutors.executor()
        );
        this.activeRequests.add(pending);
        Thread currentThread = Thread.currentThread();
        Thread mainThread = Looper.getMainLooper().getThread();
        if (!(mainThread == currentThread)) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // RequestCompletion is also registered on the completer; both listeners run on
        // CallbackExecutors' executor.
        pending.completer.addListener(
                new RequestCompletion(this, pending),
                CallbackExecutors.executor()
        );
    }

    /**
     * Acquires the gate before submitting. Success releases it, and so does a failure on a handle
     * that is not cancelled.
     */
    private ResultFuture<Void> submitCapture(CaptureHandle handle) {
        Thread currentThread = Thread.currentThread();
        Thread mainThread = Looper.getMainLooper().getThread();
        if (!(mainThread == currentThread)) {
            throw new IllegalStateException("Not in application's main thread");
        }
        this.gate.acquire();

        ResultFuture<Void> future = this.gate.submit(handle.request);
        FutureUtils.addCallback(
                future,
                new ResultCallback<Void>() {

                    @Override
                    public void onSuccess(Void result) {
                        gate.release();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A cancelled handle reports no failure to the camera.
                        if (handle.state.isCancelled()) {
                            return;
                        }
                        // A CaptureFailure is passed on unchanged; any other throwable is wrapped
                        // with code 2 and kept as the cause.
                        if (t instanceof CaptureFailure) {
                            camera.reportFailure(
                                    ((CaptureFailure) t)
                            );
                        } else {
                            camera.reportFailure(
                                    new CaptureFailure(
                                            2,
                                            "Failed to submit capture request",
                                            t
                                    )
                            );
                        }
                        gate.release();
                    }
                },
                AppExecutors.executor()
        );
        return future;
    }

}
