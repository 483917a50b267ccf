/*
 * Rebuilds a StatusResult from a parcel written as a field-tagged object. Fields are read until
 * the end position given by the object header; id 1 is read as a Status and any other id is
 * skipped. A missing field 1 leaves the Status null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(header);
            if (fieldId != 1) {
                ParcelFieldReader.skipUnknownField(parcel, header);
            } else {
                status = ParcelFieldReader.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        // Checks that reading stopped exactly at end, so a field running past the object's bounds
        // is caught here.
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new StatusResult(status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusResult[size];
    }
}
