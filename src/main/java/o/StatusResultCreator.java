package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Parcelable creator that rebuilds a StatusHolder from a parcel holding a single Status in field
 * 1.
 */
public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns where this object's fields end; the loop below must stop at that position.
        int end = ParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // Any field other than 1 is skipped. If field 1 is absent, status stays null and
            // StatusHolder gets null.
            if (fieldId != 1) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                status = ParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        // Confirms that reading stopped exactly at the object's end before the result is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new StatusHolder(status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusHolder[size];
    }
}
