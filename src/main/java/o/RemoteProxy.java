/*
 * Client side of a Binder interface: newRequestParcel starts a request stamped with the
 * descriptor, and the transact methods send it synchronously (flag 0) and rethrow any exception
 * the remote side wrote into the reply. Both transact methods recycle the request parcel, so
 * callers must not reuse it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  private final String descriptor;
  private final IBinder remote;

  public final Parcel transactForReply(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
      // On success the caller owns the returned reply and must recycle it.
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
  }

  public final Parcel newRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  public final void transactVoid(int code, Parcel data) throws RemoteException{
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  public RemoteProxy(IBinder binder, String descriptor) {
    remote = binder;
    this.descriptor = descriptor;
  }
}
