/*
 * Delivers a failed task's exception to the listener that a FailureCallbackDispatcher holds.
 */
package app;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/**
 * Hands the failed task's exception to the dispatcher's listener, unless it was cleared meanwhile.
 */
final class FailureCallbackRunnable implements Runnable {
    private final FailureCallbackDispatcher dispatcher;
    private final Task task;

    FailureCallbackRunnable(FailureCallbackDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener is read and called while the dispatcher's lock is held, so code that clears
        // it under the same lock cannot interleave with delivery. A null listener means nothing is
        // delivered.
        synchronized (FailureCallbackDispatcher.lockOf(dispatcher)) {
            OnFailureListener listener = FailureCallbackDispatcher.listenerOf(dispatcher);
            if (listener != null) {
                listener.onFailure(task.getException());
            }
        }
    }
}
