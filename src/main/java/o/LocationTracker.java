/*
 * Tracks the best recent device location from the GPS and network providers and reports it, with a
 * state code, to a listener. `requestUpdates` registers one shared listener with each usable
 * provider and arms a timeout. Each fix is merged into `bestLocation` by `selectBetterLocation`. A
 * recent, accurate enough fix, or the timeout, removes the updates and schedules a retry, and the
 * retry handler calls `requestUpdates` again, so the tracker cycles between listening and waiting.
 * `state` is set to 0 on restart or on a good fix, 1 when neither provider is usable, and 3 when
 * the timeout fires.
 */
package o;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

final class LocationTracker {
    /**
     * Message codes that tell the timeout and retry messages apart on their handlers.
     */
    private final int timeoutWhat = 1200;
    private final int retryWhat = 1201;
    boolean gpsUnavailable;
    boolean networkUnavailable;
    LocationMonitor.Listener listener;
    LocationManager locationManager;
    LocationUpdateListener locationListener;
    Context context = null;
    Location bestLocation;
    /**
     * These delays default to 0, so the messages are due immediately unless set elsewhere.
     */
    long timeoutDelayMs = 0;
    int state;
    long retryDelayMs = 0;
    /**
     * At the default of 0, `isFresh` is false for any fix whose time is not in the future, so
     * `selectBetterLocation` returns null until this is set.
     */
    long freshnessMs = 0;
    /**
     * Compared against `Location.getAccuracy()`, so it is in meters; a fix counts as good enough
     * only when its accuracy is at or below this value.
     */
    int accuracyThreshold = 0;
    /**
     * Age below which a fix counts as recent, both when ranking two fixes and when deciding to
     * stop updates.
     */
    long staleAgeMs = 0;
    /**
     * Passed as the minimum time in milliseconds and the minimum distance in meters to
     * `requestLocationUpdates`.
     */
    private final int updateIntervalMs = 30000;
    private final int minDistanceMeters = 10;
    /**
     * Both handlers bind to `Looper.myLooper()`, so the tracker must be constructed on a thread
     * with a Looper.
     */
    final TimeoutHandler timeoutHandler = new TimeoutHandler(this);
    final RestartHandler restartHandler = new RestartHandler(this);

    /**
     * Only the manager is set here; while `context` stays null, `requestUpdates` registers with no
     * provider.
     */
    public LocationTracker(LocationManager manager) {
        this.bestLocation = null;
        this.locationListener = null;
        this.state = 0;
        this.locationManager = manager;
    }

    final class LocationUpdateListener implements LocationListener {
        private LocationTracker owner;

        private LocationUpdateListener() {
            this.owner = LocationTracker.this;
        }

        @Override
        public final void onLocationChanged(Location location) {
            synchronized (this.owner) {
                Location best = this.owner.bestLocation;
                this.owner.bestLocation = this.owner.selectBetterLocation(best, location);
            }

            Location currentBest = this.owner.bestLocation;
            // a recent and accurate enough fix stops the updates until the next retry
            if (currentBest != null && System.currentTimeMillis() - currentBest.getTime() < this.owner.staleAgeMs
                    && currentBest.getAccuracy() <= this.owner.accuracyThreshold) {
                // For example, with `staleAgeMs` 60000 and `accuracyThreshold` 50, a fix that is
                // 10 s old with 20 m accuracy stops the updates.
                LocationTracker tracker = this.owner;
                if (tracker.locationManager != null && tracker.locationListener != null) {
                    tracker.locationManager.removeUpdates(tracker.locationListener);
                }

                // Cancelling the pending timeout keeps `TimeoutHandler` from reporting state 3 for
                // a round that already succeeded.
                if (tracker.timeoutHandler.hasMessages(tracker.timeoutWhat)) {
                    tracker.timeoutHandler.removeMessages(tracker.timeoutWhat);
                }

                this.owner.scheduleRetry();
                this.owner.state = 0;
            }

            LocationTracker tracker = this.owner;
            // The listener is told about every fix, even when both fixes were stale and
            // `bestLocation` is now null.
            if (tracker.listener != null) {
                this.owner.listener.updateFrom(this.owner.bestLocation, this.owner.state);
            }

        }

        @Override
        public final void onProviderDisabled(String provider) {
        }

        @Override
        public final void onProviderEnabled(String provider) {
        }

        @Override
        public final void onStatusChanged(String provider, int status, Bundle extras) {
        }

        LocationUpdateListener(byte b) {
            this();
        }
    }

    /**
     * Each provider is used only if it is enabled, `context` is set and location permission is
     * held. One lazily created listener serves both providers on the main looper. Any `Throwable`,
     * such as a `SecurityException`, ends the call silently, possibly after one provider is
     * already registered.
     */
    final void requestUpdates() {
        try {
            this.networkUnavailable = false;
            this.gpsUnavailable = false;
            boolean requested = false;
            if (this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && this.context != null && LocationPermissions.hasLocationPermission(this.context)) {
                if (this.locationListener == null) {
                    this.locationListener = new LocationUpdateListener();
                }

                this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, this.updateIntervalMs, this.minDistanceMeters, this.locationListener, Looper.getMainLooper());
                requested = true;
            } else {
                this.gpsUnavailable = true;
            }

            if (this.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && this.context != null && LocationPermissions.hasLocationPermission(this.context)) {
                if (this.locationListener == null) {
                    this.locationListener = new LocationUpdateListener();
                }

                this.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, this.updateIntervalMs, this.minDistanceMeters, this.locationListener, Looper.getMainLooper());
                requested = true;
            } else {
                this.networkUnavailable = true;
            }

            // State 1 is set only when both providers are unusable; otherwise `state` keeps its
            // previous value.
            if (this.gpsUnavailable && this.networkUnavailable) {
                this.state = 1;
            }

            // The timeout is armed only when at least one registration succeeded, and it replaces
            // any timeout already pending.
            if (requested) {
                if (this.timeoutHandler.hasMessages(this.timeoutWhat)) {
                    this.timeoutHandler.removeMessages(this.timeoutWhat);
                }

                this.timeoutHandler.sendEmptyMessageDelayed(this.timeoutWhat, this.timeoutDelayMs);
            }

        } catch (Throwable e) {
        }
    }

    private boolean isFresh(Location location) {
        // The comparison is strict, so a fix exactly `freshnessMs` old is not fresh.
        return location != null && System.currentTimeMillis() - location.getTime() < this.freshnessMs;
    }

    final Location selectBetterLocation(Location first, Location second) {
        boolean firstFresh = this.isFresh(first);
        boolean secondFresh = this.isFresh(second);
        // When neither fix is fresh, the result is null, so the previous best is discarded too.
        if (!firstFresh && !secondFresh) {
            return null;
        } else if (firstFresh && secondFresh) {
            // Example with `staleAgeMs` 60000: ages 10 s and 20 s with accuracies 30 and 10 are
            // both recent, so the second wins, and equal accuracies also go to the second; ages 90
            // s and 120 s are both past recent, so the younger first fix wins.
            long now = System.currentTimeMillis();
            long firstAge = now - first.getTime();
            long secondAge = now - second.getTime();
            long recentAge = this.staleAgeMs;
            // both recent: the more accurate one wins; otherwise the recent or newer one
            if (firstAge < recentAge && secondAge < recentAge
                    ? first.getAccuracy() < second.getAccuracy()
                    : firstAge < recentAge || secondAge >= recentAge && firstAge < secondAge) {
                return first;
            }
            return second;
        } else if (firstFresh) {
            return first;
        } else {
            return second;
        }
    }

    final void scheduleRetry() {
        // Replacing any pending retry keeps at most one retry queued.
        if (this.restartHandler.hasMessages(this.retryWhat)) {
            this.restartHandler.removeMessages(this.retryWhat);
        }

        this.restartHandler.sendEmptyMessageDelayed(this.retryWhat, this.retryDelayMs);
    }

    static final class RestartHandler extends Handler {
        /**
         * The weak reference keeps queued messages from keeping the tracker alive; if the tracker
         * is collected, `get()` returns null and the resulting exception is caught, so the message
         * does nothing.
         */
        private final WeakReference<LocationTracker> ownerRef;

        public RestartHandler(LocationTracker tracker) {
            super(Looper.myLooper());
            this.ownerRef = new WeakReference<>(tracker);
        }

        @Override
        public final void handleMessage(Message message) {
            try {
                LocationTracker tracker = this.ownerRef.get();
                // Pending timeout and retry messages are cleared first, so only the ones the new
                // round posts remain.
                if (tracker.timeoutHandler.hasMessages(tracker.timeoutWhat)) {
                    tracker.timeoutHandler.removeMessages(tracker.timeoutWhat);
                }

                if (tracker.restartHandler.hasMessages(tracker.retryWhat)) {
                    tracker.restartHandler.removeMessages(tracker.retryWhat);
                }

                // `state` is reset to 0 before `requestUpdates`, which may set it to 1.
                tracker.state = 0;
                tracker.requestUpdates();
                super.handleMessage(message);
            } catch (Exception e) {
            }
        }
    }

    static final class TimeoutHandler extends Handler {
        private final WeakReference<LocationTracker> ownerRef;

        public TimeoutHandler(LocationTracker tracker) {
            super(Looper.myLooper());
            this.ownerRef = new WeakReference<>(tracker);
        }

        @Override
        public final void handleMessage(Message message) {
            try {
                LocationTracker tracker = this.ownerRef.get();
                if (tracker.timeoutHandler.hasMessages(tracker.timeoutWhat)) {
                    tracker.timeoutHandler.removeMessages(tracker.timeoutWhat);
                }

                if (tracker.restartHandler.hasMessages(tracker.retryWhat)) {
                    tracker.restartHandler.removeMessages(tracker.retryWhat);
                }

                // State 3 is set before the listener is told, so the report carries it along with
                // whatever best fix exists, possibly null.
                tracker.state = 3;
                if (tracker.locationManager != null && tracker.locationListener != null) {
                    tracker.locationManager.removeUpdates(tracker.locationListener);
                }

                if (tracker.listener != null) {
                    tracker.listener.updateFrom(tracker.bestLocation, tracker.state);
                }

                // A retry is scheduled after each timeout, which keeps the request cycle going.
                tracker.scheduleRetry();
                super.handleMessage(message);
            } catch (Exception e) {
            }
        }
    }
}
