package o;

/** One of the handlers a HandlerSet holds. */
public final class ValueHandler {
}
