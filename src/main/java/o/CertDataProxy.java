/*
 * Client-side binder proxy for ICertData. Each method sends a request from obtainRequest with its
 * own transaction code: 1 returns a strong binder wrapped as IObjectWrapper, 2 returns an int. It
 * reads that one value, then recycles the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.CertDataService;

public final class CertDataProxy extends BaseBinderProxy implements CertDataService {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int getHash() throws RemoteException {
        Parcel reply = transactForReply(2, obtainRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper getObjectWrapper() throws RemoteException {
        Parcel reply = transactForReply(1, obtainRequest());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
