/*
 * Runnable that clears the client's service reference first and then asks the client to reconnect,
 * so the reconnect starts with no service set.
 */
package app;

final class ServiceResetTask implements Runnable {
    final MeasurementServiceConnection holder;

    ServiceResetTask(MeasurementServiceConnection connection) {
        this.holder = connection;
    }

    @Override
    public final void run() {
        MeasurementServiceClient.assignService(this.holder.client, null);
        this.holder.client.reconnect();
    }
}
