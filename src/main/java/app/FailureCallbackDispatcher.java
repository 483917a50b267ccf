package app;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/** Hands tasks that neither succeeded nor were cancelled to the failure listener on the executor. */
final class FailureCallbackDispatcher implements TaskCompletionHandler {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    private TaskFailureListener serializer;

    public FailureCallbackDispatcher(Executor executor, TaskFailureListener listener) {
        this.executor = executor;
        this.serializer = listener;
    }

    @Override
    public final void onTaskComplete(PendingTask task) {
        // Successful and cancelled tasks never reach the failure listener.
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (this.lock) {
                // A cleared listener means nothing is posted; the runnable reads the listener
                // again when it runs.
                if (this.serializer == null) {
                    return;
                }
            }
            this.executor.execute(new FailureCallbackRunnable(this, task));
        }
    }

    /**
     * Gives the runnable the same lock this class uses.
     */
    static Object lockOf(FailureCallbackDispatcher dispatcher) {
        return dispatcher.lock;
    }

    static TaskFailureListener listenerOf(FailureCallbackDispatcher dispatcher) {
        return dispatcher.serializer;
    }
}
