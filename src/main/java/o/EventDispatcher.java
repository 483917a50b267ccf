package o;

/** Dispatches events to listeners. */
public final class EventDispatcher {
    /** Gets each event (CallbackRunnable calls it). */
    public interface Listener {
        void onEvent(Event event);
    }
}
