/*
 * Rebuilds DynamicContents from a parcel block made of tagged fields that ends at the position
 * given by the header. Field 1 is read as an int, field 2 as a long, and any other field is
 * skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class DynamicContentsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DynamicContents[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        long j = 0;
        int i = 0;
        // Fields may arrive in any order. A missing field keeps its default of zero, and a
        // repeated field keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.fieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    j = ParcelReader.readLong(parcel, header);
                }
            } else {
                i = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new DynamicContents(i, j);
    }
}
