/*
 * Readable content with an id and a content type that can be checked for availability and must be
 * closed after use.
 */
package common;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface Content extends Closeable {
    String getId();

    InputStream read() throws IOException;

    String getContentType();

    boolean isAvailable();
}
