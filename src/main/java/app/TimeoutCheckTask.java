/*
 * When run, fails the completer with a TimeoutException if the future is not yet done, then
 * cancels that future with interruption allowed; a future already done is left alone.
 */
package app;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeoutException;

public final class TimeoutCheckTask implements Runnable {
    public final ListenableFuture future;
    public final CallbackToFutureAdapter.Completer completer;
    public final long timeout;

    public TimeoutCheckTask(ListenableFuture future, CallbackToFutureAdapter.Completer completer, long timeout) {
        this.future = future;
        this.completer = completer;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        ListenableFuture future = this.future;
        CallbackToFutureAdapter.Completer completer = this.completer;
        long timeout = this.timeout;
        if (!future.isDone()) {
            // The value is appended with no unit: a timeout of 5000 gives the message "Cannot
            // complete surfaceList within 5000".
            StringBuilder sb = new StringBuilder("Cannot complete surfaceList within ");
            sb.append(timeout);
            completer.setException(new TimeoutException(sb.toString()));
            future.cancel(true);
        }
    }
}
