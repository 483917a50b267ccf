package o;

/** The session a TypeDescriptor belongs to. */
public interface SessionInfo {
}
