/*
 * When run, wraps the stored listener in a FailureNotifier and hands it to the executor from
 * TaskExecutors.getExecutor instead of notifying directly.
 */
package o;

public final class FailureListenerTask implements Runnable {
    public final FailureListener listener;

    @Override
    public final void run() {
        FailureListener listener = this.listener;
        TaskExecutors.getExecutor().execute(new FailureNotifier(listener));
    }

    public FailureListenerTask(FailureListener listener) {
        this.listener = listener;
    }
}
