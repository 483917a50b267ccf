package o;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Holds the stream that has nothing to read, put in place of a source that is no longer read.
 */
final class EmptyStreams {
    static final InputStream EMPTY = new ByteArrayInputStream(new byte[0]);

    private EmptyStreams() {
    }
}
