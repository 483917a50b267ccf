/*
 * Receives location updates over Binder under the ILocationListener descriptor; subclasses supply
 * onLocationChanged. asInterface returns the in-process implementation when queryLocalInterface
 * finds one, and otherwise wraps the binder in a LocationListenerProxy. handleTransaction accepts
 * only transaction code 1, reading a Location from the parcel and passing it to onLocationChanged.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class LocationListenerStub extends BinderStub implements LocationListenerInterface {
    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public static LocationListenerInterface asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (queryLocalInterface instanceof LocationListenerInterface) {
            return (LocationListenerInterface) queryLocalInterface;
        }
        return new LocationListenerProxy(iBinder);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Returning false for any other code reports it as unhandled instead of consuming it.
        if (code != 1) {
            return false;
        }
        onLocationChanged((Location) ParcelCodec.readTypedObject(data, Location.CREATOR));
        return true;
    }
}
