/*
 * Interface whose single method, read, returns a boolean result.
 */
package o;

public interface _readMapAndClose {
    boolean read();
}
