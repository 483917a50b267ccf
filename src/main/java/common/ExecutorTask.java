/*
 * Runnable that, when run, builds a BackgroundTask from the stored owner, executor, callback and
 * token, and submits it to that same executor.
 */
package common;

import java.util.concurrent.Executor;

public final class ExecutorTask implements Runnable {
    public final Executor executor;
    public final TaskCallbacks.ResultCallback callback;
    public final ContextHolder owner;
    public final long token;

    @Override // java.lang.Runnable
    public final void run() {
        // The owner's context is read when run is called, not when this task is constructed.
        this.executor.execute(new BackgroundTask(this.owner, this.owner.context, this.executor, this.callback, this.token));
    }

    public ExecutorTask(ContextHolder owner, Executor executor, long token, TaskCallbacks.ResultCallback callback) {
        this.owner = owner;
        this.executor = executor;
        this.token = token;
        this.callback = callback;
    }
}
