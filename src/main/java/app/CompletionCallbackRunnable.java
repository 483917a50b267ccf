/*
 * Runnable that hands one finished task to the completion listener of a
 * CompletionCallbackDispatcher.
 */
package app;

import com.google.android.gms.tasks.Task;

final class CompletionCallbackRunnable implements Runnable {
    final CompletionCallbackDispatcher owner;
    final Task empty;

    CompletionCallbackRunnable(CompletionCallbackDispatcher dispatcher, Task task) {
        this.owner = dispatcher;
        this.empty = task;
    }

    @Override
    public final void run() {
        // The listener is read and called while holding the dispatcher's lock; if it is null by
        // then, nothing is delivered.
        synchronized (CompletionCallbackDispatcher.lockOf(this.owner)) {
            if (CompletionCallbackDispatcher.listenerOf(this.owner) != null) {
                CompletionCallbackDispatcher.listenerOf(this.owner).onComplete(this.empty);
            }
        }
    }
}
