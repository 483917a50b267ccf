/*
 * Wraps a remote binder for ILocationCallback, passing the binder and that interface descriptor to
 * ProxyBase; LocationCallbackStub.asInterface creates it for binders with no matching local
 * interface.
 */
package o;

import android.os.IBinder;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackProxy extends ProxyBase implements LocationCallbackInterface {
  LocationCallbackProxy(IBinder binder) {
    super(binder, "com.google.android.gms.location.ILocationCallback");
  }
  
  @Override
  public final void onLocationAvailability(LocationAvailability availability)
  {
    throw null;
  }
  
  @Override
  public final void onLocationResult(LocationResult result)
  {
    throw null;
  }
}
