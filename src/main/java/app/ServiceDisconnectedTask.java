/*
 * Runnable for a lost service connection: after making sure the runtime is initialised, it gives
 * the client the component name of AppMeasurementService within the runtime's context.
 */
package app;

import android.content.ComponentName;
import android.content.Context;

final class ServiceDisconnectedTask implements Runnable {
    final MeasurementServiceConnection holder;

    ServiceDisconnectedTask(MeasurementServiceConnection connection) {
        this.holder = connection;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = this.holder.client;
        Context context = client.runtime.getContext();
        this.holder.client.runtime.ensureInitialized();
        MeasurementServiceClient.access$1900(client, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
