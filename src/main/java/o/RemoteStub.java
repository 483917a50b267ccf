/*
 * Binder base class for an IPC service: the constructor registers the stub under a descriptor, and
 * onTransact sends each accepted call to the overridable dispatchTransaction.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
  /**
   * By default no code is handled and false is returned; subclasses override this per transaction
   * code.
   */
  protected boolean dispatchTransaction(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2) throws RemoteException {
    return false;
  }

  public final IBinder asBinder() {
    return this;
  }

  public RemoteStub(String paramString) {
    attachInterface(this, paramString);
  }

  public final boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    // 16777215 is IBinder.LAST_CALL_TRANSACTION, so higher codes are system transactions that
    // Binder tries first, and only the ones it leaves unhandled reach dispatch.
    if (paramInt1 > 16777215)
    {
      if (super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2))
        return true;
    } else {
      // User calls must start with the matching interface token, or enforceInterface throws a
      // SecurityException.
      paramParcel1.enforceInterface(getInterfaceDescriptor());
    }
    return dispatchTransaction(paramInt1, paramParcel1, paramParcel2, paramInt2);
  }
}
