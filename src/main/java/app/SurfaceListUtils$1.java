/*
 * Completion callback for a list of surface results. On success it hands a copy, with nulls
 * optionally removed, to the result sink. On failure it hands over an empty read-only list. In
 * both cases it then cancels the pending timeout task.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

final class SurfaceListUtils$1 implements ResultCallback {
    final boolean removeNulls;
    final PendingFutures.ResultSink completer;
    final ScheduledFuture timeoutTask;

    SurfaceListUtils$1(boolean removeNulls, PendingFutures.ResultSink completer, ScheduledFuture timeoutTask) {
        this.removeNulls = removeNulls;
        this.completer = completer;
        this.timeoutTask = timeoutTask;
    }

    @Override
    public final void onSuccess(Object result) {
        List surfaces = (List)result;
        // Copying keeps the incoming list unchanged when nulls are removed.
        List copy = new ArrayList(surfaces);
        if (removeNulls) {
            // Removes every null, not just the first, so [a, null, b, null] becomes [a, b].
            copy.removeAll(Collections.singleton(null));
        }

        this.completer.set(copy);
        // The timeout is cancelled only after the result is set, and cancel(true) may interrupt it
        // if it is already running.
        this.timeoutTask.cancel(true);
    }

    @Override
    public final void onFailure(Throwable error) {
        // A failure is reported as an empty list instead of the error.
        this.completer.set(Collections.unmodifiableList(Collections.emptyList()));
        this.timeoutTask.cancel(true);
    }
}
