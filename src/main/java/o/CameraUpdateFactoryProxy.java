/*
 * Client side of a Binder interface that builds camera updates. Each method writes its arguments
 * into a request parcel, sends a numbered transaction, and turns the strong binder in the reply
 * into an IObjectWrapper. The reply parcel is recycled only after the binder has been read from
 * it.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactoryProxy extends RemoteProxy implements ICameraUpdateFactory {
    CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final IObjectWrapper newLatLngBoundsWithSize(LatLngBounds latLngBounds, int i) throws RemoteException {
        // Arguments are written in the order bounds then int, and the receiving side must read
        // them in that same order.
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, latLngBounds);
        data.writeInt(i);
        // Transaction code 10 has to match what the remote side expects for this call, just as
        // code 9 does below.
        Parcel reply = transactForReply(10, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper newLatLngZoom(LatLng latLng, float f) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, latLng);
        data.writeFloat(f);
        Parcel reply = transactForReply(9, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
