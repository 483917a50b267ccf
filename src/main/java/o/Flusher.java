/*
 * Marks an OutputSink subtype that adds no methods of its own.
 */
package o;

public interface Flusher extends OutputSink {
}
