/*
 * Stream wrapper whose close leaves the wrapped stream open and swaps it for EmptyStreams.EMPTY,
 * so later reads no longer reach it.
 */
package o;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class NoCloseInputStream extends FilterInputStream {
    public NoCloseInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final void close() {
        this.in = EmptyStreams.EMPTY;
    }
}
