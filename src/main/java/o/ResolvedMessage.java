package o;

/**
 * The message OwnerBase.resolve gives for a map of values; its users call no members.
 */
public final class ResolvedMessage {
}
