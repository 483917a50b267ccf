package o;

/** The data of a session that a session's click listeners hand on. */
public interface SessionData {
}
