/*
 * Runnable that passes a task's result to the listener of a ResultListenerHolder. It checks and
 * calls the listener under the holder's lock, so nothing is delivered while the listener is null.
 */
package o;

final class FilteredFieldSerializerRunnable implements Runnable {
    final TaskOutcome callback;
    final ResultListenerHolder owner;

    FilteredFieldSerializerRunnable(ResultListenerHolder holder, TaskOutcome outcome) {
        this.owner = holder;
        this.callback = outcome;
    }

    @Override
    public final void run() {
        synchronized (ResultListenerHolder.getLock(this.owner)) {
            if (ResultListenerHolder.getListener(this.owner) != null) {
                ResultListenerHolder.getListener(this.owner).onResult(this.callback.getResult());
            }
        }
    }
}
