/*
 * Event that passes its stored location to each listener it is invoked with, casting that listener
 * to LocationObserver; completion does nothing.
 */
package o;

import android.location.Location;

final class LocationConsumer implements ListenerSet.Event {
    final Location location;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void invoke(Object listener) {
        ((LocationObserver) listener).onLocation(this.location);
    }

    LocationConsumer(LocationNotifier notifier, Location location) {
        this.location = location;
    }
}
