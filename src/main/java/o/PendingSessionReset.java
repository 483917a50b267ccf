/*
 * Runnable that clears a session's current request and calls submitNext, so the next queued
 * capture can start once the previous future completes.
 */
package o;

public final class PendingSessionReset implements Runnable {
    public final CaptureSession session;

    public PendingSessionReset(CaptureSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        session.currentRequest = null;
        session.submitNext();
    }
}
