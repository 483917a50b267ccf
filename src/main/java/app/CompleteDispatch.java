/*
 * When run, reads the callback's listener under the callback's own lock and calls it with the
 * stored task.
 */
package app;

import com.google.android.gms.tasks.Task;

/**
 * Hands the finished task to the callback's listener, unless it was cleared meanwhile.
 */
final class CompleteDispatch implements Runnable {
    private final CompleteListenerCallback callback;
    private final Task task;

    CompleteDispatch(CompleteListenerCallback callback, Task task) {
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener is called while the lock is held, so clearing it through the same lock
        // waits for a call in progress.
        synchronized (CompleteListenerCallback.getLock(callback)) {
            CompletionListener listener = CompleteListenerCallback.getListener(callback);
            if (listener != null) {
                listener.onComplete(task);
            }
        }
    }
}
