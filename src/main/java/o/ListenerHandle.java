package o;

/** A handle on a registered listener; dispatch hands the listener to a notifier. */
public interface ListenerHandle {
    void dispatch(Notifier notifier);

    /** What dispatch does with the listener. */
    interface Notifier {
    }
}
