/*
 * Extends LogStore with a flush operation that takes no arguments.
 */
package o;

public interface FlushableLogStore extends LogStore {
    void flush();
}
