/*
 * Binder stub that unmarshals marker-click calls for the IOnMarkerClickListener interface, passes
 * them to onMarkerClick and writes its answer back.
 */
package o;

import android.os.Parcel;

public abstract class MarkerClickListenerStub extends BinderStub implements MarkerClickListener {

  public MarkerClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
    // Only transaction code 1 is handled; false tells the binder layer the code was not
    // recognized.
    if (code != 1) {
      return false;
    }

    MarkerDelegate listener = MarkerDelegateStub.asInterface(data.readStrongBinder());
    ParcelUtils.enforceNoDataAvail(data);
    boolean b = onMarkerClick(listener);

    reply.writeNoException();

    // The boolean travels as an int, 1 for true and 0 for false.
    reply.writeInt(b ? 1 : 0);

    return true;
  }
}
