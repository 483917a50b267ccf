/*
 * A client-side binder proxy built on a binder and the ILocationListener descriptor. Its
 * onLocationChanged throws a NullPointerException without sending anything.
 */
package o;

import android.location.Location;
import android.os.IBinder;

public final class LocationListenerProxy extends _find2 implements LocationListenerInterface {
    LocationListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void onLocationChanged(Location location) {
        throw null;
    }
}
