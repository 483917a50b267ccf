package o;

/** A set of listeners that an event is invoked on, one listener at a time. */
public final class ListenerSet {
    private ListenerSet() {
    }

    public interface Event {
        void invoke(Object listener);

        void onComplete();
    }
}
