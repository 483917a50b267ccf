/*
 * Runnable that delivers a task's error to the listener of an ErrorListenerHolder. It checks and
 * calls the listener under the holder's lock, so it does nothing while the listener is null, and
 * it checks the error is not null before calling onError.
 */
package o;

final class FieldSerializerRunnable implements Runnable {
    final TaskOutcome callback;
    final ErrorListenerHolder owner;

    FieldSerializerRunnable(ErrorListenerHolder holder, TaskOutcome outcome) {
        this.owner = holder;
        this.callback = outcome;
    }

    @Override
    public final void run() {
        synchronized (ErrorListenerHolder.getLock(this.owner)) {
            if (ErrorListenerHolder.getListener(this.owner) != null) {
                ErrorListenerHolder.getListener(this.owner).onError(Checks.checkNotNull(this.callback.getError()));
            }
        }
    }
}
