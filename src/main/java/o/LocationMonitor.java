package o;

import android.location.Location;

/** Monitors the device's location; its Listener gets each best fix with the tracker's state (o.LocationTracker). */
public final class LocationMonitor {
    private LocationMonitor() {
    }

    public interface Listener {
        void updateFrom(Location location, int state);
    }
}
