/*
 * Client-side binder proxy that marshals EventHandler calls into parcels under a fixed interface
 * descriptor and sends them to the remote object.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BaseBinderProxy implements EventHandler {
    EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        // Write order must match the remote side's read order exactly: both strings, the Bundle,
        // then the long.
        Parcel obtainRequestParcel = obtainData();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ParcelCodecs.writeParcelable(obtainRequestParcel, bundle);
        obtainRequestParcel.writeLong(j);
        transactVoid(1, obtainRequestParcel);
    }

    @Override
    public final int getStatus() {
        // Transaction code 2 sends an empty request; the int reply is read before the reply parcel
        // is recycled.
        Parcel transactForReply = transactForReply(2, obtainData());
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }
}
