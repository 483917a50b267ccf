package app;

/** A source of events, delivered to its listeners. */
public interface EventSource {
    /** Listens to an EventSource. */
    interface Listener {
    }
}
