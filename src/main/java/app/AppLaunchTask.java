/*
 * Sends one launch payload over the holder's transport when run, then records stats and notifies
 * the holder on success. A missing transport or a RemoteException is logged and the data dropped.
 */
package app;

import android.os.RemoteException;

final class AppLaunchTask implements Runnable {
    final PayloadBuilder data;
    final ConnectionHolder holder;

    @Override
    public final void run() {
        final Transport transport = ConnectionHolder.resolve(this.holder);
        // With no transport there is no retry, so the payload is lost.
        if (transport == null) {
            this.holder.host.getLogger().getErrorLog().log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            PropertyRegistry.markReady(this.data);
            // If send throws, the stats, dispatch and onDataSent steps are all skipped.
            transport.send(this.data);
            this.holder.host.getStats().recordSent();
            this.holder.dispatch(transport, null, this.data);
            this.holder.onDataSent();
        } catch (final RemoteException e) {
            this.holder.host.getLogger().getErrorLog().log("Failed to send app launch to the service", e);
        }
    }

    AppLaunchTask(final ConnectionHolder holder, final PayloadBuilder data) {
        super();
        this.holder = holder;
        this.data = data;
    }
}
