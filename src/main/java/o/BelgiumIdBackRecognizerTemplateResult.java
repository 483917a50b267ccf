/*
 * Declares a closeable, flushable target that takes a byte count from a getPassportNumber buffer
 * and exposes an extractRaceNativeGet object.
 */
package o;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface BelgiumIdBackRecognizerTemplateResult extends Closeable, Flushable {
    void MediaBrowserCompatCustomActionResultReceiver(getPassportNumber buffer, long byteCount);

    extractRaceNativeGet MediaBrowserCompatCustomActionResultReceiver();

    /**
     * Redeclared without a throws clause, so implementations cannot throw checked IOException from
     * close.
     */
    @Override
    void close();

    @Override
    void flush() throws IOException;
}
