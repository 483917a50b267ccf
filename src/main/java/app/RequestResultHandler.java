/*
 * Checks a request result on the main thread against the tracker's pending request. It posts a
 * ResponseEvent and then clears the pending request.
 */
package app;

import android.os.Looper;

import java.util.Objects;

public final class RequestResultHandler implements ResultListener {
    public final RequestTracker holder;

    public RequestResultHandler(RequestTracker holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(Object obj) {
        RequestTracker tracker = this.holder;
        RequestResult result = (RequestResult) obj;
        // A call from any other thread throws before the tracker is touched.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if (tracker.pendingRequest != null) {
                // The result's value for the pending key must equal the first expected code. A
                // missing value throws a NullPointerException.
                if (((Integer) Objects.requireNonNull(result.getData().getValues().get(tracker.pendingRequest.key))).intValue() == tracker.pendingRequest.codes.get(0).intValue()) {
                } else {
                    throw new IllegalStateException();
                }
            } else {
                throw new IllegalStateException();
            }
            // Posting must happen before clearing, because the event carries the pending request.
            tracker.eventSource.getEvents().post(new ResponseEvent(tracker.pendingRequest, result));
            tracker.pendingRequest = null;
            return;
        }
        throw new IllegalStateException("Not in application's main thread");
    }
}
