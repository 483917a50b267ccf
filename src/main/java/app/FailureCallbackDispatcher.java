/*
 * Bridges task completion to an OnFailureListener: onComplete keeps only failed tasks, wraps each
 * in a FailureCallbackRunnable and posts it to the given executor, so the listener runs on that
 * executor rather than the caller's thread.
 */
package app;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/** Hands tasks that neither succeeded nor were cancelled to the failure listener on the executor. */
final class FailureCallbackDispatcher implements TaskCompletionCallback {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    private OnFailureListener serializer;

    public FailureCallbackDispatcher(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.serializer = listener;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (this.lock) {
                // The listener is checked under the lock, but the runnable is posted after the
                // lock is released, so this check does not hold the listener in place until the
                // runnable runs.
                if (this.serializer == null) {
                    return;
                }
            }
            this.executor.execute(new FailureCallbackRunnable(this, task));
        }
    }

    /**
     * These static accessors give code holding a dispatcher, such as the runnable built in
     * onComplete, access to the private lock and listener.
     */
    static Object lockOf(FailureCallbackDispatcher dispatcher) {
        return dispatcher.lock;
    }

    static OnFailureListener listenerOf(FailureCallbackDispatcher dispatcher) {
        return dispatcher.serializer;
    }
}
