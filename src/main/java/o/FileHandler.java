/*
 * Callback contract that handles one item against a file with the given options and returns a
 * boolean.
 */
package o;

import java.io.File;

public interface FileHandler<T> {
    boolean handle(T item, File file, HandlerOptions options);
}
