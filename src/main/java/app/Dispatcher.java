package app;

/** Hands listeners to its notifier (DispatcherRunnable runs the hand-over). */
public final class Dispatcher {
    public final Notifier notifier;

    public Dispatcher(Notifier notifier) {
        this.notifier = notifier;
    }

    /** A listener that the notifier delivers to. */
    public interface Listener {
    }

    /** Delivers to one listener. */
    public interface Notifier {
        void deliver(Listener listener);
    }
}
