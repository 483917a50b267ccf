/*
 * Contract for objects that can render themselves as a byte array.
 */
package o;

public interface ByteSource {
    byte[] toBytes();
}
