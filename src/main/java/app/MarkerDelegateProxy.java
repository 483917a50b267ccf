/*
 * Client-side binder proxy for a remote marker delegate. Each method packs its arguments into a
 * request parcel and sends it under a fixed transaction code; when a value is expected, it reads
 * that value from the reply before recycling it. Codes 1 through 30 are each used by exactly one
 * method, and where a method name ends in a number, that number is its code. The remote side reads
 * arguments in the order they are written here, so reordering a write changes what it receives.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegateProxy extends BinderProxy implements MarkerDelegate {
    /**
     * The descriptor string handed to the BinderProxy base names the remote interface these
     * transactions target.
     */
    MarkerDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override // app.MarkerDelegate
    public final boolean isSameMarker(MarkerDelegate markerDelegate) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeStrongInterface(newRequestParcel, markerDelegate);
        Parcel transactForReply = transactForReply(16, newRequestParcel);
        // The reply's boolean is decoded through ParcelHelper.readBoolean and read before the
        // reply is recycled.
        boolean flag = ParcelHelper.readBoolean(transactForReply);
        transactForReply.recycle();
        return flag;
    }

    @Override // app.MarkerDelegate
    public final String getString2() throws RemoteException {
        // Sends an argument-free request and returns the reply's string, which is null if the
        // remote side wrote null.
        Parcel transactForReply = transactForReply(2, newRequestParcel());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override // app.MarkerDelegate
    public final void setPosition(LatLng latLng) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeParcelable(newRequestParcel, latLng);
        transactVoid(3, newRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final LatLng getPosition() throws RemoteException {
        Parcel transactForReply = transactForReply(4, newRequestParcel());
        // createParcelable is given LatLng.CREATOR so the reply bytes are rebuilt as a LatLng.
        LatLng latLng = (LatLng) ParcelHelper.createParcelable(transactForReply, LatLng.CREATOR);
        transactForReply.recycle();
        return latLng;
    }

    @Override // app.MarkerDelegate
    public final void setString5(String str) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(str);
        transactVoid(5, newRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final String getString6() throws RemoteException {
        Parcel transactForReply = transactForReply(6, newRequestParcel());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override // app.MarkerDelegate
    public final void setString7(String str) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(str);
        transactVoid(7, newRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final String getString8() throws RemoteException {
        Parcel transactForReply = transactForReply(8, newRequestParcel());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override // app.MarkerDelegate
    public final void setFlag9(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        int i = ParcelHelper.initToken;
        newRequestParcel.writeInt(z ? 1 : 0);
        transactVoid(9, newRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final boolean getFlag10() throws RemoteException {
        Parcel transactForReply = transactForReply(10, newRequestParcel());
        boolean flag = ParcelHelper.readBoolean(transactForReply);
        transactForReply.recycle();
        return flag;
    }

    @Override // app.MarkerDelegate
    public final void sendCommand11() throws RemoteException {
        transactVoid(11, newRequestParcel());
    }

    @Override // app.MarkerDelegate
    public final void sendCommand12() throws RemoteException {
        transactVoid(12, newRequestParcel());
    }

    @Override // app.MarkerDelegate
    public final boolean getFlag15() throws RemoteException {
        Parcel transactForReply = transactForReply(15, newRequestParcel());
        boolean flag = ParcelHelper.readBoolean(transactForReply);
        transactForReply.recycle();
        return flag;
    }

    @Override // app.MarkerDelegate
    public final void setFlag14(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        int i = ParcelHelper.initToken;
        newRequestParcel.writeInt(z ? 1 : 0);
        transactVoid(14, newRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final boolean getFlag13() throws RemoteException {
        Parcel transactForReply = transactForReply(13, newRequestParcel());
        boolean flag = ParcelHelper.readBoolean(transactForReply);
        transactForReply.recycle();
        return flag;
    }

    @Override // app.MarkerDelegate
    public final int getInt17() throws RemoteException {
        Parcel transactForReply = transactForReply(17, newRequestParcel());
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }

    @Override // app.MarkerDelegate
    public final void setWrapper18(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeStrongInterface(newRequestParcel, iObjectWrapper);
        transactVoid(18, newRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final void setFloatPair19(float f, float f2) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeFloat(f);
        newRequestParcel.writeFloat(f2);
        transactVoid(19, newRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final void setFlag20(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        int i = ParcelHelper.initToken;
        newRequestParcel.writeInt(z ? 1 : 0);
        transactVoid(20, newRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final boolean getFlag21() throws RemoteException {
        Parcel transactForReply = transactForReply(21, newRequestParcel());
        boolean flag = ParcelHelper.readBoolean(transactForReply);
        transactForReply.recycle();
        return flag;
    }

    @Override // app.MarkerDelegate
    public final void setFloat22(float f) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeFloat(f);
        transactVoid(22, newRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final float getFloat23() throws RemoteException {
        Parcel transactForReply = transactForReply(23, newRequestParcel());
        float readFloat = transactForReply.readFloat();
        transactForReply.recycle();
        return readFloat;
    }

    @Override // app.MarkerDelegate
    public final void setFloatPair24(float f, float f2) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeFloat(f);
        newRequestParcel.writeFloat(f2);
        transactVoid(24, newRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final void setFloat25(float f) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeFloat(f);
        transactVoid(25, newRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final float getFloat26() throws RemoteException {
        Parcel transactForReply = transactForReply(26, newRequestParcel());
        float readFloat = transactForReply.readFloat();
        transactForReply.recycle();
        return readFloat;
    }

    @Override // app.MarkerDelegate
    public final void setFloat27(float f) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeFloat(f);
        transactVoid(27, newRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final float getFloat28() throws RemoteException {
        Parcel transactForReply = transactForReply(28, newRequestParcel());
        float readFloat = transactForReply.readFloat();
        transactForReply.recycle();
        return readFloat;
    }

    @Override // app.MarkerDelegate
    public final void setWrapper29(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeStrongInterface(newRequestParcel, iObjectWrapper);
        transactVoid(29, newRequestParcel);
    }

    @Override // app.MarkerDelegate
    public final IObjectWrapper getWrapper30() throws RemoteException {
        Parcel transactForReply = transactForReply(30, newRequestParcel());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override // app.MarkerDelegate
    public final void sendCommand1() throws RemoteException {
        transactVoid(1, newRequestParcel());
    }
}
