/*
 * A Runnable that, after a thread check, shuts down a controller's worker and then releases and
 * clears its Releasable.
 */
package app;

import o.Releasable;

public final class ShutdownTask implements Runnable {
    public final SessionController controller;

    public ShutdownTask(SessionController controller) {
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionController sessionController = this.controller;
        // Runs before any state changes, so a failing check leaves the worker and releasable
        // untouched.
        ThreadChecks.verify();
        sessionController.worker.shutdown();
        Releasable releasable = sessionController.releasable;
        if (releasable != null) {
            releasable.release();
            // Clearing the field makes a later run skip the release, so each assigned Releasable
            // is released once.
            sessionController.releasable = null;
        }
    }
}
