/*
 * Base for calling a remote Binder service. A caller gets a parcel from obtainRequestParcel, which
 * already holds the interface token. It writes its arguments and passes the parcel to
 * transactAndRead. That method sends the transaction, raises any exception the service wrote into
 * the reply, and recycles both parcels.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class SmsRetrieverServiceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    protected SmsRetrieverServiceProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    protected final void transactAndRead(int transactionId, Parcel data) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(transactionId, data, obtain, 0);
                // Throws when the reply starts with an exception header written by the service.
                obtain.readException();
            } finally {
                // The caller's data parcel is recycled even on failure, so it must not be used
                // after this call.
                data.recycle();
                obtain.recycle();
            }
        } catch (Throwable e) {
            // Lets a checked exception such as RemoteException propagate without a throws clause.
            // The return is never reached.
            throw rethrow(e);
        }
    }

    protected final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
