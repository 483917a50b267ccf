package o;

/** A session that notes that something it follows has changed. */
public class SessionHost {
    boolean changed;

    static void handleChange(SessionHost session) {
        session.changed = true;
    }
}
