/*
 * A mutable box around a single int.
 */
package app;

public final class IntHolder {
    public int value;
}
