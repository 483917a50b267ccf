/*
 * Runnable that, when run, gives the executor a new TimeoutCheckTask built from its future,
 * completer and timeout, so the timeout check runs on that executor rather than on the thread that
 * ran this task.
 */
package app;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ScheduleTimeoutCheckTask implements Runnable {
    public final Executor executor;
    public final ListenableFuture future;
    public final CallbackToFutureAdapter.Completer completer;
    public final long timeout;

    public ScheduleTimeoutCheckTask(Executor executor, ListenableFuture future, CallbackToFutureAdapter.Completer completer, long timeout) {
        this.executor = executor;
        this.future = future;
        this.completer = completer;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        // The timeout is passed through only for the check task's error message.
        this.executor.execute(new TimeoutCheckTask(this.future, this.completer, this.timeout));
    }
}
