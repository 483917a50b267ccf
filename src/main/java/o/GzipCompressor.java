/*
 * GZIP codec on AbstractCodec: it wraps output streams in GZIPOutputStream and input streams in
 * GZIPInputStream, and lets the checked I/O exceptions those constructors can throw escape without
 * being declared.
 */
package o;

import common.AbstractCodec;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipCompressor extends AbstractCodec {
    public GzipCompressor() {
        super("GZIP");
    }

    @Override
    protected final OutputStream wrapOutput(OutputStream outputStream) {
        try {
            return new GZIPOutputStream(outputStream);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    protected final InputStream wrapInput(InputStream inputStream) {
        try {
            // GZIPInputStream reads the header as soon as it is built, so input that is not GZIP
            // fails here rather than on the first read.
            return new GZIPInputStream(inputStream);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw, since nothing is ever
        // returned.
        throw (T) th;
    }
}
