package o;

/**
 * The result handed to Callback.accept and ProjectionCallback.onResult; its users call no members.
 */
public final class CallbackResult {
}
