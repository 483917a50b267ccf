/*
 * Holds four public integer slots that callers set and read directly.
 */
package o;

public final class Bounds {
    public int first;
    public int second;
    public int third;
    public int fourth;
}
