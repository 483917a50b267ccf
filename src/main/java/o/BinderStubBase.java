/*
 * Base for objects served over binder. The constructor attaches this object under its descriptor,
 * so queryLocalInterface finds it in the same process. onTransact checks the interface token of
 * user-range calls, then hands any call Binder did not handle to dispatchTransact.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStubBase extends Binder implements IInterface {
   @Override
   public final IBinder asBinder() {
      return (IBinder)this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled;
      // Codes above the user range are offered to Binder first.
      if (code > 16777215) {
         // Even when Binder does not handle such a code, the call still falls through to
         // dispatchTransact.
         handled = super.onTransact(code, data, reply, flags);
      } else {
         // enforceInterface throws SecurityException if the caller's interface token does not
         // match this descriptor.
         data.enforceInterface(this.getInterfaceDescriptor());
         handled = false;
      }

      return handled ? true : this.dispatchTransact(code, data, reply, flags);
   }

   // Subclasses that serve transactions override this.
   protected boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
      throw null;
   }

   protected BinderStubBase(String descriptor) {
      super();
      this.attachInterface((IInterface)this, descriptor);
   }
}
