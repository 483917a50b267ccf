/*
 * Client side of the advertising-id binder interface. Each method writes its arguments into a
 * fresh request parcel and sends it with a fixed transaction code through the base class. It then
 * reads one value from the reply and recycles the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BaseAdvertisingIdProxy implements AdvertisingIdService {
   @Override
   public final boolean queryStatus() throws RemoteException {
      // Code 6 sends no arguments, and the base class has already recycled the request parcel when
      // it returns.
      Parcel reply = this.transactAndReadReply(6, this.obtainData());
      boolean result = ParcelHelper.readBoolean(reply);
      // The reply comes back still open from transactAndReadReply, so each method must recycle it
      // after reading.
      reply.recycle();
      return result;
   }

   @Override
   public final boolean isLimitAdTrackingEnabled(boolean defaultValue) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelHelper.writeBoolean(data, defaultValue);
      Parcel reply = this.transactAndReadReply(2, data);
      boolean result = ParcelHelper.readBoolean(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final String getId() throws RemoteException {
      Parcel reply = this.transactAndReadReply(1, this.obtainData());
      String id = reply.readString();
      reply.recycle();
      return id;
   }

   AdvertisingIdServiceProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
   }
}
