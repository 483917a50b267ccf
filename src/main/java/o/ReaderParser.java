/*
 * Turns text read from a Reader into a parsed value of type T.
 */
package o;

import java.io.Reader;

public interface ReaderParser<T> {
    T parse(Reader reader);
}
