/*
 * Binder stub for the "com.google.android.gms.common.internal.ICertData" interface. asInterface
 * returns the local implementation when the binder lives in this process, and otherwise wraps it
 * in CertDataProxy. Incoming calls are dispatched by transaction code to the abstract
 * getObjectWrapper and getHash.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import o.BinderBase;
import o.CertDataProxy;
import o.ParcelHelper;

public abstract class CertDataStub extends BinderBase implements CertDataService {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertDataService asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (queryLocalInterface instanceof CertDataService) {
            return (CertDataService) queryLocalInterface;
        }
        // The binder is remote or has no local match, so calls go through the proxy.
        return new CertDataProxy(iBinder);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 returns the object wrapper and code 2 returns the hash. Any other code returns
        // false, which reports the transaction as not handled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            int hash = getHash();
            // The no-exception header must come before the payload, because the caller reads the
            // status first.
            reply.writeNoException();
            reply.writeInt(hash);
        } else {
            IObjectWrapper wrapper = getObjectWrapper();
            reply.writeNoException();
            ParcelHelper.writeBinder(reply, wrapper);
        }
        return true;
    }
}
