/*
 * Rebuilds a TimedResult from a parcel laid out as an object header followed by id-tagged fields:
 * the header gives the end position, and the loop reads each field's header and dispatches on its
 * id until that end.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

/** Reads an app.TimedResult: the result (field 1) and its time (field 2); other fields are skipped. */
public final class TimedResultCreator implements Parcelable.Creator<TimedResult> {
    @Override
    public TimedResult createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults, so a parcel holding only field 1 yields a time of 0.
        int result = 0;
        long timeMillis = 0L;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int id = ParcelReader.getFieldId(header);
            if (id == 1) {
                result = ParcelReader.readInt(parcel, header);
            } else if (id == 2) {
                timeMillis = ParcelReader.readLong(parcel, header);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new TimedResult(result, timeMillis);
    }

    @Override
    public TimedResult[] newArray(int size) {
        return new TimedResult[size];
    }
}
