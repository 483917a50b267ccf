package app;

import java.util.concurrent.Executor;

/**
 * When run, this hands a TimeoutCheckTask to executor. The check itself then runs on that
 * executor, not on the thread that triggered this task.
 */
public final class ScheduleTimeoutCheckTask implements Runnable {
    public final Executor executor;
    public final ResultFuture future;
    public final FutureAdapter.Completer completer;
    public final long timeout;

    public ScheduleTimeoutCheckTask(Executor executor, ResultFuture future, FutureAdapter.Completer completer, long timeout) {
        this.executor = executor;
        this.future = future;
        this.completer = completer;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        this.executor.execute(new TimeoutCheckTask(this.future, this.completer, this.timeout));
    }
}
