/*
 * A location callback that passes each location result and availability change to a shared holder.
 * It wraps each one in a dispatch object that also carries this wrapper. flush clears the holder
 * while holding this object's lock.
 */
package app;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

final class LocationCallbackWrapper extends LocationCallbackBase {
    private final CallbackHolder delegate;

    LocationCallbackWrapper(CallbackHolder holder) {
        this.delegate = holder;
    }

    public final void flush() {
        synchronized (this) {
            this.delegate.clear();
        }
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        this.delegate.dispatch(new LocationResultDispatch(this, locationResult));
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        this.delegate.dispatch(new AvailabilityDispatch(this, locationAvailability));
    }
}
