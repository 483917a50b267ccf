package o;

/**
 * Base of the parcelable int holder getLongValue; its users call no members.
 */
public abstract class getBinaryValue {
}
