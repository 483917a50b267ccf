/*
 * Client-side binder proxy for the loader interface named in the constructor. Each method writes a
 * wrapper, a string, an int and a second wrapper into a request parcel, sends a transaction and
 * reads a wrapper back from the reply. The two methods differ only in the transaction code they
 * send, 2 versus 3.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import o.BaseBinderProxy;
import o.ParcelHelper;

public final class DynamiteLoaderV2Proxy extends BaseBinderProxy implements IInterface {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        // The string is the interface descriptor handed to the base proxy for every transaction.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper loadModule(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper extraWrapper) throws RemoteException {
        // Parcel fields are read back in write order, so the argument order here is part of the
        // call's contract with the remote side.
        Parcel parcel = obtainRequest();
        ParcelHelper.writeStrongInterface(parcel, iObjectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelHelper.writeStrongInterface(parcel, extraWrapper);
        parcel = transactForReply(2, parcel);
        iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The reply is recycled only after the returned binder has been read from it.
        parcel.recycle();
        return iObjectWrapper;
    }

    public final IObjectWrapper loadModuleAlternative(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeStrongInterface(parcel, iObjectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelHelper.writeStrongInterface(parcel, extraWrapper);
        parcel = transactForReply(3, parcel);
        iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return iObjectWrapper;
    }
}
