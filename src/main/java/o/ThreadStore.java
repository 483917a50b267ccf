package o;

/** Processes a session's data (o.SessionProcessClickListener hands it on). */
public interface ThreadStore {
    void process(SessionData session);

    static void process(ThreadStore store, SessionData session) {
        store.process(session);
    }
}
