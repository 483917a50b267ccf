package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BaseBinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public BaseBinderProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    public final Parcel obtainData() {
        // The parcel already carries the interface token; transactForReply or transactVoid
        // recycles it.
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * The request parcel is always recycled. On success the reply is returned open and the caller
     * must recycle it.
     */
    public final Parcel transactForReply(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                // Flag 0 makes this a blocking two-way call, not one-way.
                this.remote.transact(i, parcel, obtain, 0);
                // Rethrows any exception the remote side wrote before the reply is returned.
                obtain.readException();
                return obtain;
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            // Checked exceptions such as RemoteException propagate unchanged without a throws
            // clause.
            throw sneakyThrow(th);
        }
    }

    public final void transactVoid(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
