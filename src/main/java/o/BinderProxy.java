package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy of a remote binder (o.TypeParser): a call is a parcel obtained here, filled by the caller
 * and sent one way as the interface's first call (its code: no caller names another).
 */
public class BinderProxy implements IInterface {
    private final IBinder binder;

    BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    protected final Parcel obtainParcel() {
        return Parcel.obtain();
    }

    protected final void transact(Parcel data) throws RemoteException {
        try {
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
