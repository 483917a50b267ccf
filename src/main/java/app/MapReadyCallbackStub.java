/*
 * Binder stub for the map-ready callback interface. It handles only transaction code 1, turning
 * the incoming binder into a map delegate and passing that to onMapReady.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MapReadyCallbackStub extends BinderStub implements MapReadyCallback {
   public MapReadyCallbackStub() {
      super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
   }

   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
      if (code != 1) {
         return false;
      } else {
         IBinder binder = data.readStrongBinder();
         MapDelegate delegate;
         // A null binder reaches onMapReady as a null delegate.
         if (binder == null) {
            delegate = null;
         } else {
            // A binder in this process yields its local MapDelegate; otherwise a MapDelegateProxy
            // wraps the remote binder.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (local instanceof MapDelegate) {
               delegate = (MapDelegate)local;
            } else {
               delegate = new MapDelegateProxy(binder);
            }
         }

         ParcelChecks.checkEnd(data);
         this.onMapReady(delegate);
         reply.writeNoException();
         return true;
      }
   }
}
