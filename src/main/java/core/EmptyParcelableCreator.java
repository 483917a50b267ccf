/*
 * Rebuilds an EmptyParcelable from a parcel by reading the object header, skipping every field up
 * to the header's end offset, and then checking the position against that end.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

public final class EmptyParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            ParcelReader.getFieldId(header);
            // The object has no fields, so every field is skipped.
            ParcelReader.skipUnknownField(parcel, header);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new EmptyParcelable();
    }

    @Override
    public final Object[] newArray(int i) {
        // The array holds i null slots for the parcel framework to fill.
        return new EmptyParcelable[i];
    }
}
