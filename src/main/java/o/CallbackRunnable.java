/*
 * Pairs one event with one listener so that running it, on any thread or executor, calls the
 * listener's onEvent with that event.
 */
package o;

public final class CallbackRunnable implements Runnable {
    public final Event target;

    public final EventDispatcher.Listener callback;

    public CallbackRunnable(Event target, EventDispatcher.Listener callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onEvent(this.target);
    }
}
