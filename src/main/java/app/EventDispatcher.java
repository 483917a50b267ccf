package app;

/** Holds the pending events that app.EventDispatchRunnable completes: it reads the event's action and answers the owner's callback with no result. */
public final class EventDispatcher {
    public static final class PendingEvent {
        public Event event;
        public Owner owner;
    }

    public interface Event {
        Object getAction();
    }

    public static final class Owner {
        public Callback callback;
    }

    public interface Callback {
        void onResult(Object result);
    }
}
