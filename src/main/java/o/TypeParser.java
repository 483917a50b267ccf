/*
 * Binder proxy for sendBundle. It writes the name, a marker of 1, the Bundle, and the callback as
 * a strong binder into a parcel, then sends it with transact.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TypeParser extends BinderProxy implements TypeParserMyTokenizer {
   TypeParser(IBinder binder) {
      super(binder);
   }

   @Override
   public final void sendBundle(String name, Bundle bundle, Callback callback) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(name);
      // The 1 marks a non-null Bundle ahead of its contents, and the receiver must read the fields
      // in this same order.
      parcel.writeInt(1);
      bundle.writeToParcel(parcel, 0);
      parcel.writeStrongBinder((IBinder)callback);
      this.transact(parcel);
   }
}
