package o;

/**
 * The buffer a ReadIoRequest reads into; its users call no members.
 */
public final class IoBuffer {
}
