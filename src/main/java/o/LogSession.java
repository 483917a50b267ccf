package o;

/** A recorded log session that the session sheet lists. */
public class LogSession {
}
