/*
 * Client task that sends a query carrying the receiver to the client's current service; on failure
 * it sends the receiver a null result instead.
 */
package app;

final class ServiceQueryTask extends ClientTask {
    final MeasurementClient client;
    final QueryResultReceiver receiver;

    @Override
    protected final void onFailure() {
        this.receiver.sendResult(null);
    }

    ServiceQueryTask(MeasurementClient client, QueryResultReceiver receiver) {
        super(client, true);
        this.client = client;
        this.receiver = receiver;
    }

    @Override
    final void execute() {
        NullChecks.checkNotNull(MeasurementClient.getService(this.client)).query(this.receiver);
    }
}
