/*
 * Client-side stub that turns method calls into binder transactions on the service interface named
 * in the constructor. Each invokeN method takes a Parcel from ProxyBase, writes its arguments in
 * order, writes the callback last and sends it with transaction code N, so the method name and the
 * code match.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class TapAndPayServiceProxy extends ProxyBase implements IInterface {

    /**
     * Package-private, so only code in this package can wrap an IBinder in this proxy.
     */
    TapAndPayServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.tapandpay.internal.ITapAndPayService");
    }

    /**
     * Writes int, then string, then callback; a Parcel carries values by position, not by name, so
     * the service must read them in this same order.
     */
    public final void invoke22(int i, String str, TapAndPayCallback callback) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        obtainParcel.writeString(str);
        ParcelWriter.writeCallback(obtainParcel, callback);
        transact(22, obtainParcel);
    }

    public final void invoke30(TapAndPayCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeCallback(parcel, callback);
        transact(30, parcel);
    }

    /**
     * Same argument layout as invoke22 and invoke24; only the transaction code 25 tells the
     * service which operation is meant.
     */
    public final void invoke25(int i, String str, TapAndPayCallback callback) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        obtainParcel.writeString(str);
        ParcelWriter.writeCallback(obtainParcel, callback);
        transact(25, obtainParcel);
    }

    public final void invoke10(TapAndPayCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeCallback(parcel, callback);
        transact(10, parcel);
    }

    public final void invoke24(int i, String str, TapAndPayCallback callback) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        obtainParcel.writeString(str);
        ParcelWriter.writeCallback(obtainParcel, callback);
        transact(24, obtainParcel);
    }

    public final void invoke21(TapAndPayCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeCallback(parcel, callback);
        transact(21, parcel);
    }

    /**
     * The request goes through ParcelWriter.writeRequest before the callback, so the callback
     * still comes last in the parcel, as in every other method.
     */
    public final void invoke28(TapRequest tapRequest, TapAndPayCallback callback) {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeRequest(obtainParcel, tapRequest);
        ParcelWriter.writeCallback(obtainParcel, callback);
        transact(28, obtainParcel);
    }

    public final void invoke23(int i, String str, String str2, int i2, TapAndPayCallback callback) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeInt(i2);
        ParcelWriter.writeCallback(obtainParcel, callback);
        transact(23, obtainParcel);
    }

    public final void invoke29(TapAndPayCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeCallback(parcel, callback);
        transact(29, parcel);
    }
}
