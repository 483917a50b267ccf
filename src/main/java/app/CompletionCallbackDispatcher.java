/*
 * Posts each finished task to the executor as a CompletionCallbackRunnable, but only while a
 * listener is set. The null check happens under the lock, yet the runnable runs later, after the
 * lock is released.
 */
package app;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Hands every finished task to the completion listener on the executor.
 */
final class CompletionCallbackDispatcher implements TaskCompletionCallback {
    private final Object lock = new Object();
    private final Executor executor;
    private CompletionListener listener;

    CompletionCallbackDispatcher(Executor executor, CompletionListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new CompletionCallbackRunnable(this, task));
    }

    /**
     * Exposes the lock and listener to the rest of the package, so code that runs later can
     * recheck the listener under this same lock.
     */
    static Object lockOf(CompletionCallbackDispatcher dispatcher) {
        return dispatcher.lock;
    }

    static CompletionListener listenerOf(CompletionCallbackDispatcher dispatcher) {
        return dispatcher.listener;
    }
}
