package o;

/**
 * One item of a ParcelPayload; its users call no members.
 */
public final class PayloadItem {
}
