/*
 * Wraps an IBinder as an IInterface proxy for one interface descriptor. Callers build a request
 * with newRequestParcel, which writes the descriptor as the interface token, then pass it to
 * transactWithReply or transactOneWay. Both send it with binder.transact and rethrow any exception
 * recorded in the reply. Both also recycle the request parcel, so it must not be used after the
 * call.
 */
package common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public BaseBinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    protected final Parcel transactWithReply(int cmd, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(cmd, data, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }

            // The caller owns the returned reply and must recycle it; it is recycled here only
            // when transact or readException throws a RuntimeException.
            return reply;
        } catch (RemoteException e) {
            // The RemoteException is rethrown unchecked, so callers need no throws clause yet
            // still receive it.
            throw sneakyThrow(e);
        }
    }

    protected final void transactOneWay(int cmd, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(cmd, data, reply, 0);
                // The reply is read only for a remote exception and is then recycled, so no reply
                // data reaches the caller.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    protected final Parcel newRequestParcel() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
