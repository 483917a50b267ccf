/*
 * Counts bytes written to it without storing them, exposing the running total in count.
 */
package o;

import java.io.OutputStream;

final class CountingOutputStream extends OutputStream {
    long count = 0;

    @Override
    public final void write(int b) {
        ++this.count;
    }

    @Override
    public final void write(byte[] b) {
        this.count += (long)b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // The final off + len >= 0 test catches int overflow: with off 1 and len Integer.MAX_VALUE
        // the sum wraps negative and would pass the length check.
        if(off >= 0 && off <= b.length && len >= 0 && off + len <= b.length && off + len >= 0) {
            this.count += (long)len;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
