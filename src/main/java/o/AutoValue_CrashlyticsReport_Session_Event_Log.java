package o;

/** An event log whose clicks o.EventLogClickListener and o.SessionLogClickListener hand on. */
public interface AutoValue_CrashlyticsReport_Session_Event_Log {
    void onClick();

    void write(SessionData session);

    static void IconCompatParcelizer(AutoValue_CrashlyticsReport_Session_Event_Log log) {
        log.onClick();
    }

    final class Handler {
        private Handler() {
        }

        public static void write(AutoValue_CrashlyticsReport_Session_Event_Log log, SessionData session) {
            log.write(session);
        }
    }
}
