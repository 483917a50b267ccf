/*
 * Rebuilds an UpdateRequest from a Parcel written as a sequence of id-tagged fields inside an
 * object header. Each field header is read and dispatched on its id: 1 is an int, 2 a
 * RequestParams, 3, 5 and 6 binders, 4 a PendingIntent and 8 a string. Any other id, including 7,
 * is skipped. Fields that never appear keep 0 or null.
 */
package app;

import o.ParcelReader;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class UpdateRequestCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new UpdateRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the position where this object's data ends; the loop reads fields
        // until the parcel reaches it.
        int end = ParcelReader.readObjectHeader(parcel);
        int i = 0;
        RequestParams requestParams = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        PendingIntent pendingIntent = null;
        IBinder iBinder3 = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            // Each field header carries the field id that the switch uses to choose how to read
            // the value.
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    requestParams = ParcelReader.createParcelable(parcel, header, RequestParams.CREATOR);
                    break;
                case 3:
                    iBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    iBinder2 = ParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    iBinder3 = ParcelReader.readIBinder(parcel, header);
                    break;
                case 8:
                    str = ParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown fields are skipped by their length, so later fields are still read
                    // in step.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        ParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the field ids: field 5's binder comes before field 4's
        // PendingIntent.
        return new UpdateRequest(i, requestParams, iBinder, iBinder2, pendingIntent, iBinder3, str);
    }
}
