/*
 * Shared base for proxy methods, holding the remote binder and interface descriptor. obtainData
 * starts a request parcel with the interface token. transactAndReadReply sends that parcel and
 * returns the reply, which the caller reads and recycles.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseAdvertisingIdProxy implements IInterface {
   private final IBinder remote;
   private final String descriptor;

   protected final Parcel obtainData() {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(this.descriptor);
      return data;
   }

   protected final Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         // Flag 0 makes this a two-way call that blocks until the reply arrives.
         this.remote.transact(code, data, reply, 0);
         // readException rethrows any exception the remote side wrote, before the caller reads the
         // result.
         reply.readException();
      } catch (RuntimeException e) {
         // On a RuntimeException the reply is recycled before rethrowing, because the caller never
         // receives it.
         reply.recycle();
         throw e;
      } finally {
         // The request parcel is recycled on every path, so callers must not touch it after this
         // call.
         data.recycle();
      }

      return reply;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   protected BaseAdvertisingIdProxy(IBinder binder, String interfaceName) {
      this.remote = binder;
      this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
   }
}
