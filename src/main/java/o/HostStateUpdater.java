/*
 * Applies an active flag to a ControlHost, doing nothing unless the flag changes. Becoming active
 * submits a deferred session update if one is pending. Becoming inactive fails any outstanding
 * completer with an InactiveException and clears it.
 */
package o;

public final class HostStateUpdater implements Runnable {
    public final ControlHost host;
    public final boolean active;

    public HostStateUpdater(ControlHost host, boolean z) {
        this.host = host;
        this.active = z;
    }


    @Override
    public final void run() {
        ControlHost host = this.host;
        boolean z = this.active;
        if (host.active != z) {
            host.active = z;
            if (z) {
                if (host.pendingUpdate) {
                    RequestSession session = host.session;
                    session.executor.execute(new SessionUpdateTask(session));
                    // Cleared after submitting so a later activation does not resubmit the same
                    // update.
                    host.pendingUpdate = false;
                    return;
                }
                return;
            }
            CallbackFuture.Completer<Void> completer = host.completer;
            if (completer != null) {
                completer.fail(new ControlErrors.InactiveException("The camera control has became inactive."));
                // Dropping the completer means a second deactivation cannot fail it again.
                host.completer = null;
            }
            return;
        }
    }
}
