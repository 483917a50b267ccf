package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Minimal Binder proxy. It writes the interface token and recycles the parcels it is given.
 */
public class BaseBinderProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    public BaseBinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * Sends with FLAG_ONEWAY and no reply parcel. data is recycled even when transact throws.
     */
    public final void transactOneway(int code, Parcel data) {
        try {
            try {
                binder.transact(1, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as RemoteException without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    public final Parcel obtainRequest() {
        Parcel p = Parcel.obtain();
        // The token goes first so the remote side can verify the descriptor before reading
        // arguments.
        p.writeInterfaceToken(descriptor);
        return p;
    }

    public final void transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel obtained = Parcel.obtain();

        try {
            binder.transact(code, data, obtained, 0);
            // Rethrows any exception the remote side wrote. The rest of the reply is discarded
            // when the parcel is recycled.
            obtained.readException();
        } finally {
            data.recycle();
            obtained.recycle();
        }
    }

    @Override  // android.os.IInterface
    public final IBinder asBinder() {
        return binder;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
