/*
 * Wraps a Binder so callers can build request Parcels that begin with the interface token and then
 * send them as transactions. A caller gets a Parcel from obtainRequest or obtainData, writes its
 * arguments and passes it to one of the transact methods. Each of those methods recycles the
 * request Parcel, so the caller must not touch it afterwards. transactForReply is the only method
 * that hands back the reply Parcel, which the caller then owns and must recycle; transactAndRead
 * and transactVoid recycle their own reply.
 */
package o;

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

    public final void transactOneway(int code, Parcel data) {
        try {
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting for the remote
                // side, so there is no reply Parcel to read.
                binder.transact(code, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            // A RemoteException from transact is rethrown unchecked, so this method needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final Parcel obtainRequest() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(descriptor);
        return p;
    }

    public final void transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel obtained = Parcel.obtain();

        try {
            binder.transact(code, data, obtained, 0);
            // readException rethrows any exception the remote side wrote into the reply, so remote
            // failures reach the caller as exceptions instead of being read as data.
            obtained.readException();
        } finally {
            data.recycle();
            obtained.recycle();
        }
    }

    public final Parcel obtainData() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final Parcel transactForReply(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, obtain, 0);
                obtain.readException();
                return obtain;
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void transactVoid(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override  // android.os.IInterface
    public final IBinder asBinder() {
        return binder;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so any Throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
