/*
 * Client-side binder proxy that asks a remote bitmap descriptor factory to wrap either an int or a
 * Bitmap. Each call fills a request parcel from the base class and sends it under its own
 * transaction code. It then reads a strong binder from the reply as an IObjectWrapper, and
 * recycles the reply only after that read.
 */
package app;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptorFactoryProxy extends BinderProxy implements BitmapDescriptorFactoryDelegate {
    BitmapDescriptorFactoryProxy(IBinder iBinder) {
        // The descriptor string and the remote binder both go to the BinderProxy base, which owns
        // the transactions.
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override // app.BitmapDescriptorFactoryDelegate
    public final IObjectWrapper wrapId(int i) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(i);
        // Code 1 carries the single int; wrapBitmap uses code 6.
        Parcel transactForReply = transactForReply(1, newRequestParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override // app.BitmapDescriptorFactoryDelegate
    public final IObjectWrapper wrapBitmap(Bitmap bitmap) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // The Bitmap travels through ParcelHelper.writeParcelable rather than as a binder.
        ParcelHelper.writeParcelable(newRequestParcel, bitmap);
        Parcel transactForReply = transactForReply(6, newRequestParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }
}
