/*
 * Receiving side of ILocationCallback: subclasses implement the two callbacks, handleTransaction
 * decodes incoming calls into them, and asInterface returns a local object or a
 * LocationCallbackProxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Binder stub for com.google.android.gms.location.ILocationCallback.
 */
public abstract class LocationCallbackStub extends BinderBase implements LocationCallbackInterface {

  public LocationCallbackStub() {
    super("com.google.android.gms.location.ILocationCallback");
  }

  public static LocationCallbackInterface asInterface(IBinder binder) {
    // A local object implementing LocationCallbackInterface is returned directly; any other binder
    // is wrapped in a LocationCallbackProxy.
    IInterface localIInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
    if ((localIInterface instanceof LocationCallbackInterface)) {
      return (LocationCallbackInterface)localIInterface;
    }
    return new LocationCallbackProxy(binder);
  }

  @Override
  public final boolean handleTransaction(int switchId, Parcel inputParcel, Parcel outputParcel, int flags) {
    // Code 1 reads a LocationResult and code 2 a LocationAvailability from the input parcel, and
    // both return true; any other code returns false without reading the parcel.
    switch (switchId) {
      default: 
        return false;
      case 1: 
        onLocationResult((LocationResult)ParcelHelper.readParcelable(inputParcel, LocationResult.CREATOR));
        break;
      case 2: 
        onLocationAvailability((LocationAvailability)ParcelHelper.readParcelable(inputParcel, LocationAvailability.CREATOR));
      }
    return true;
  }
}
