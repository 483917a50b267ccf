package o;

/** Processes a session's data (o.AutoValue_CrashlyticsReport_Session_Event_Application_ExecutionBuilder hands it on). */
public interface ThreadStore {
    void process(SessionData session);

    static void process(ThreadStore store, SessionData session) {
        store.process(session);
    }
}
