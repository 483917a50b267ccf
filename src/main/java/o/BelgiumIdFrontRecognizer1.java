/*
 * Declares a closeable source whose write takes a buffer and byte count, returns a long, and may
 * throw IOException.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

public interface BelgiumIdFrontRecognizer1 extends Closeable {
    extractRaceNativeGet MediaBrowserCompatCustomActionResultReceiver();

    @Override
    void close() throws IOException;

    long write(getPassportNumber buffer, long byteCount) throws IOException;
}
