/*
 * Runnable that, when run, reports a fixed snapshot failure exception to its callback's onError.
 */
package o;

public final class FailSnapshotRunnable implements Runnable {
    public final SnapshotCallback callback;

    public FailSnapshotRunnable(SnapshotCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.onError(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
    }
}
