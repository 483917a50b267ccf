package o;

/**
 * The encoded element SimpleEventListener is told about; its users call no members.
 */
public final class simpleAsEncoded {
}
