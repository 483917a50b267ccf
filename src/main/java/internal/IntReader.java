/*
 * Declares one method that takes no arguments and returns an int.
 */
package internal;

public interface IntReader {
    int read();
}
