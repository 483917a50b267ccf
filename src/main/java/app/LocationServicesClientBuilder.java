/*
 * Builder that creates a LocationServicesClient for the given context and looper under the fixed
 * name "locationServices", passing on the callbacks and settings but not the obj argument.
 */
package app;

import android.content.Context;
import android.os.Looper;

final class LocationServicesClientBuilder extends ClientApi.Builder {
    @Override
    public final ClientApi.Client buildClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, Object obj, ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
        return new LocationServicesClient(context, looper, connectionCallbacks, connectionFailedListener, clientSettings, "locationServices");
    }
}
