/*
 * Callback for one request that, on failure, forgets that request in the shared PendingRequest.
 */
package core;

import android.os.Looper;

final class PendingRequestCallback implements ResultCallback {
    final PendingRequest outer;
    final RequestHandle request;

    PendingRequestCallback(PendingRequest pendingRequest, RequestHandle
            request) {
        this.outer = pendingRequest;
        this.request = request;
    }

    @Override
    public final void onSuccess(Object result) {
        // Nothing to do on success.
    }

    @Override
    public final void onFailure(Throwable error) {
        // Must run on the main thread. The identity check leaves the holder alone if a newer
        // request has already replaced this one.
        if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
            throw new IllegalStateException("Not in application's main thread");
        } else if (this.request == this.outer.request) {
            this.outer.request = null;
        }
    }
}
