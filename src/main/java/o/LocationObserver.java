package o;

import android.location.Location;

/** Told each new location (o.LocationConsumer). */
public interface LocationObserver {
    void onLocation(Location location);
}
