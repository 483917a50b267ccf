/*
 * Client-side binder proxy for the measurement service, with the base class given the remote
 * interface descriptor. Each method writes its arguments into a request parcel in a fixed order
 * and sends it under a numeric transaction code. It then either returns without reading anything
 * or decodes a typed reply. The service reads the arguments in the same order, so the order of
 * writes and each code must stay as they are for a call to decode correctly.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends ServiceProxyBase implements MeasurementService {
    MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void addConditionalRecord(ConditionalRecord record) {
        throw null;
    }

    @Override
    public final List queryConditionalRecords(String str, String str2, AppContext appContext) {
        // Sends the two strings and then the context under code 16 and reads back
        // ConditionalRecord entries.
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ParcelHelper.writeParcelable(obtainRequestParcel, appContext);
        Parcel transactForReply = transactForReply(16, obtainRequestParcel);
        // The list is built before recycle, and the reply parcel must not be read after it is
        // recycled; createTypedArrayList gives null if the service wrote a null list.
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(ConditionalRecord.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List queryPropertiesForApp(String str, String str2, String str3, boolean z) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // the first argument is not sent
        obtainRequestParcel.writeString(null);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeString(str3);
        ParcelHelper.writeBoolean(obtainRequestParcel, z);
        // Code 15 returns PropertyRecord entries, and the boolean follows the three string slots.
        Parcel transactForReply = transactForReply(15, obtainRequestParcel);
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(PropertyRecord.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void refreshContext(AppContext appContext) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, appContext);
        // Codes 20, 18, 6 and 4 each carry only the context and return nothing to the caller.
        transactWithoutReply(20, obtainRequestParcel);
    }

    @Override
    public final void logEvent(EventRecord event, AppContext appContext) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, event);
        ParcelHelper.writeParcelable(obtainRequestParcel, appContext);
        // Code 1 carries the event followed by the context, and the service decodes them in that
        // order.
        transactWithoutReply(1, obtainRequestParcel);
    }

    @Override
    public final void syncContext(AppContext appContext) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, appContext);
        transactWithoutReply(18, obtainRequestParcel);
    }

    @Override
    public final String getContextId(AppContext appContext) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, appContext);
        // Code 11 answers with a single string, which is null if the service wrote a null string.
        Parcel transactForReply = transactForReply(11, obtainRequestParcel);
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final List queryConditionalRecordsForApp(String str, String str2, String str3) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // the first argument is not sent
        obtainRequestParcel.writeString(null);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeString(str3);
        // Uses the same null-first layout as queryPropertiesForApp but without the boolean, under
        // code 17, and returns ConditionalRecord entries.
        Parcel transactForReply = transactForReply(17, obtainRequestParcel);
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(ConditionalRecord.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void resetContext(AppContext appContext) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, appContext);
        transactWithoutReply(6, obtainRequestParcel);
    }

    @Override
    public final void registerContext(AppContext appContext) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, appContext);
        transactWithoutReply(4, obtainRequestParcel);
    }

    @Override
    public final byte[] encodeEvent(EventRecord event, String str) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, event);
        obtainRequestParcel.writeString(str);
        // Code 9 returns the encoded event as a byte array.
        Parcel transactForReply = transactForReply(9, obtainRequestParcel);
        byte[] createByteArray = transactForReply.createByteArray();
        transactForReply.recycle();
        return createByteArray;
    }

    @Override
    public final void setProperty(PropertyRecord property, AppContext appContext) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, property);
        ParcelHelper.writeParcelable(obtainRequestParcel, appContext);
        // Code 2 stores a property, and code 12 below does the same for a conditional record, both
        // as the record followed by the context.
        transactWithoutReply(2, obtainRequestParcel);
    }

    @Override
    public final void putConditionalRecord(ConditionalRecord record, AppContext appContext) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, record);
        ParcelHelper.writeParcelable(obtainRequestParcel, appContext);
        transactWithoutReply(12, obtainRequestParcel);
    }

    @Override
    public final List queryProperties(String str, String str2, boolean z, AppContext appContext) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ParcelHelper.writeBoolean(obtainRequestParcel, z);
        ParcelHelper.writeParcelable(obtainRequestParcel, appContext);
        // Code 14 carries two strings, the boolean and then the context; the context comes last
        // here but first in getAllProperties.
        Parcel transactForReply = transactForReply(14, obtainRequestParcel);
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(PropertyRecord.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getAllProperties(AppContext appContext, boolean z) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, appContext);
        ParcelHelper.writeBoolean(obtainRequestParcel, z);
        // Code 7 carries the context and then the boolean and returns PropertyRecord entries.
        Parcel transactForReply = transactForReply(7, obtainRequestParcel);
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(PropertyRecord.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void sendBundle(Bundle bundle, AppContext appContext) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, bundle);
        ParcelHelper.writeParcelable(obtainRequestParcel, appContext);
        // Code 19 sends the Bundle followed by the context.
        transactWithoutReply(19, obtainRequestParcel);
    }

    @Override
    public final void logEventForApp(EventRecord event, String str, String str2) {
        throw null;
    }

    @Override
    public final void sendTimedEntry(long j, String str, String str2, String str3) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Code 10 writes the long before the three strings, in parameter order.
        obtainRequestParcel.writeLong(j);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeString(str3);
        transactWithoutReply(10, obtainRequestParcel);
    }
}
