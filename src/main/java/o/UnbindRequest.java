package o;

/**
 * The request a RequestHandler handles; its users call no members.
 */
public final class UnbindRequest {
}
