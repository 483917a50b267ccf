/*
 * Runs the client's initialisation step: it creates a remote service from the context, stores it
 * on the client, and calls initialize on it with a parameter object built from module versions,
 * the optional ids, the extras and context info. The ids and the log tag are forwarded only when
 * the client accepts the id pair; otherwise all three go as null. Any exception raised along the
 * way is handed to the client's error reporter instead of propagating.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

final class ClientInitTask extends ClientTask {
    final MeasurementClient client;

    final String primaryId;

    final String secondaryId;

    final Context context;

    final Bundle extras;

    ClientInitTask(MeasurementClient client, String primaryId, String secondaryId, Context context, Bundle extras) {
        super(client, true);
        this.client = client;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final void execute() {
        String tag;
        String primary;
        String secondary;
        try {
            if (this.client.acceptsParameters(this.primaryId, this.secondaryId)) {
                secondary = this.secondaryId;
                primary = this.primaryId;
                tag = MeasurementClient.getLogTag(this.client);
            } else {
                tag = null;
                primary = null;
                secondary = tag;
            }
            NullChecks.checkNotNull(this.context);
            MeasurementClient client = this.client;
            // The service must be stored on the client before the null check below, because both
            // that check and the final initialize call read it back through getService.
            MeasurementClient.setService(client, client.createService(this.context, true));
            if (MeasurementClient.getService(this.client) == null) {
                Log.w(MeasurementClient.getLogTag(this.client), "Failed to connect to measurement client.");
                return;
            }
            int primaryVersion = DynamiteModule.write(this.context, "com.google.android.gms.measurement.dynamite");
            int secondaryVersion = DynamiteModule.IconCompatParcelizer(this.context, "com.google.android.gms.measurement.dynamite");
            // Example: if write returns 5 and IconCompatParcelizer returns 3, the params carry 5
            // and true; with 3 and 5 they carry 5 and false.
            MeasurementInitParams params = new MeasurementInitParams(74029L, Math.max(primaryVersion, secondaryVersion), secondaryVersion < primaryVersion, tag, primary, secondary, this.extras, ContextInfo.lookup(this.context));
            NullChecks.checkNotNull(MeasurementClient.getService(this.client))
                    .initialize(ObjectWrapper.wrap(this.context), params, this.timestamp);
        } catch (Exception e) {
            MeasurementClient.reportError(this.client, e, true, false);
        }
    }
}
