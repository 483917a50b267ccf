/*
 * Closeable whose finalizer only enters and leaves the object's own monitor.
 */
package app;

import java.io.Closeable;

class UnclosableResource implements Closeable {

    @Override
    public void finalize() {
        synchronized (this) {
        }
    }

    // Always fails with a NullPointerException.
    @Override
    public void close() {
        throw null;
    }
}
