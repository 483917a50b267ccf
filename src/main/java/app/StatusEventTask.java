/*
 * A Runnable that, when run, sends a new StatusEvent(4) to the event source's listener.
 */
package app;

final class StatusEventTask implements Runnable {
    final EventSource source;

    StatusEventTask(EventSource source) {
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener is fetched when the task runs, not when it is built.
        EventSource.getListener(this.source).onEvent(new StatusEvent(4));
    }
}
