/*
 * Single-method interface mapping a message string to a SerializationFeature result.
 */
package o;

public interface TextWriter {
    SerializationFeature write(String message);
}
