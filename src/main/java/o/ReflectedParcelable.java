/*
 * Mutable holder pairing start and end characters with their indices.
 */
package o;

public final class ReflectedParcelable {
    public char endChar;
    public int endIndex;
    public char startChar;
    public int startIndex;
}
