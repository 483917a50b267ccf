package o;

/**
 * An event that {@link SessionCallbacks} hands its listeners beside the session's token.
 */
public interface SessionEvent {
}
