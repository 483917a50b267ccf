/*
 * Binder stub for the panorama-ready callback: transaction code 1 reads a delegate binder, turns
 * it into a delegate object and hands it to IconCompatParcelizer, while any other code returns
 * false so the caller can treat it as unhandled.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class StreetViewPanoramaReadyCallbackStub extends handlePropertyValue implements anyVisible {
    public StreetViewPanoramaReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override // o.handlePropertyValue
    public final boolean aeq_(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        IBinder binder = parcel.readStrongBinder();
        _findIndex panorama;
        if (binder == null) {
            panorama = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            // A same-process binder gives back its local delegate directly; a remote binder is
            // wrapped in a new addSetter proxy, and a null binder passes null on.
            panorama = queryLocalInterface instanceof _findIndex ? (_findIndex) queryLocalInterface : new addSetter(binder);
        }
        _addPropertyIndex.ack_(parcel);
        IconCompatParcelizer(panorama);
        parcel2.writeNoException();
        return true;
    }
}
