/*
 * Delivers one stored LocationResult to each listener that ListenerDispatcher passes in, by
 * casting it to LocationResultListener. A failed delivery is ignored.
 */
package app;

import com.google.android.gms.location.LocationResult;

final class LocationResultNotifier implements ListenerDispatcher.Notifier {

    LocationResultNotifier(LocationUpdatesHandler locationUpdatesHandler, LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override
    public final void deliver(Object obj) {
        ((LocationResultListener) obj).onLocationResult(this.locationResult);
    }

    @Override
    public final void onDeliveryFailed() {
    }

    final LocationResult locationResult;
}
