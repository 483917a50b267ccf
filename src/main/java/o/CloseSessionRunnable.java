/*
 * Runnable that finishes closing a synchronized capture session. It first removes the session from
 * the registry's open and closing lists under the registry lock. It then closes it with the given
 * CaptureSession and notifies the session's closer.
 */
package o;

import java.util.Objects;

public final class CloseSessionRunnable implements Runnable {
    public final CaptureSession capture;
    public final SynchronizedSessionBase session;

    @Override
    public final void run() {
        SynchronizedSessionBase synchronizedSession = this.session;
        CaptureSession captureSession = this.capture;
        // Deregistering before close() means registry queries made during or after the close no
        // longer list this session.
        synchronized (synchronizedSession.registry.lock) {
            synchronizedSession.registry.openSessions.remove(synchronizedSession);
            synchronizedSession.registry.closingSessions.remove(synchronizedSession);
        }
        synchronizedSession.close(captureSession);
        // Fails with NullPointerException before notifying if no closer was set.
        Objects.requireNonNull(synchronizedSession.closer);
        synchronizedSession.closer.onSessionClosed(captureSession);
    }

    public CloseSessionRunnable(SynchronizedSessionBase session, CaptureSession capture) {
        this.session = session;
        this.capture = capture;
    }
}
