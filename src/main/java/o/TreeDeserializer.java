/*
 * Makes a named Sink of T from an encoding and transformer.
 */
package o;

public interface TreeDeserializer {
    <T> Sink<T> create(String name, Encoding encoding, Transformer<T, byte[]> transformer);
}
