package o;

/** What o.ReadClickListener's clicks read: each click calls the static read with the handler. */
public interface ReadClickHandler {

    /** Reads on a click. */
    void onRead();

    /** Reads through the given handler; a null handler reads nothing. */
    static void read(ReadClickHandler handler) {
        if (handler != null) {
            handler.onRead();
        }
    }
}
