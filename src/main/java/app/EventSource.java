package app;

/** A source of events, delivered to its listeners. */
public interface EventSource {
    /** The listener this source delivers its events to (app.StatusEventTask posts to it). */
    EventSourceListener getListener();

    static EventSourceListener getListener(EventSource source) {
        return source.getListener();
    }

    /** Listens to an EventSource. */
    interface Listener {
    }

    /** Observes a source: accept for each item, run once it completes. */
    interface Observer extends Runnable {
        void accept(Object item);
    }
}
