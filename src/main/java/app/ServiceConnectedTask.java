/*
 * Runnable that, while holding the connection's monitor, clears its connecting flag and, if the
 * client is not connected yet, logs and attaches the newly bound service.
 */
package app;

final class ServiceConnectedTask implements Runnable {
    final MeasurementServiceConnection holder;
    final RemoteMeasurementService listener;

    ServiceConnectedTask(MeasurementServiceConnection connection, RemoteMeasurementService service) {
        this.holder = connection;
        this.listener = service;
    }

    @Override
    public final void run() {
        synchronized (this.holder) {
            MeasurementServiceConnection.setConnecting(this.holder, false);
            // The check stops a client that is already connected from being given a second
            // service.
            if (!this.holder.client.isConnected()) {
                this.holder.client.runtime.getLog().verbose().log("Connected to remote service");
                this.holder.client.attachService(this.listener);
            }
        }
    }
}
