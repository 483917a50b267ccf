/*
 * Mutable holder for three int values, read and written directly.
 */
package o;

public final class Counts {
    public int first;
    public int second;
    public int third;
}
