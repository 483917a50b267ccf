package o;

/**
 * The result ResultCallback.onResult receives; its users call no members.
 */
public final class ResponseWrapper {
}
