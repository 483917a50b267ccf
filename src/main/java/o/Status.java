/*
 * Mutable holder for one integer code, with no logic.
 */
package o;

public final class Status {
    public int code;
}
