/*
 * Reads a PropertyFilterList from a parcel whose only handled field, id 1, is a typed list of
 * ArraySerializer items, and skips every other id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PropertyFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        ArrayList<ArraySerializer> fields = null;
        while (parcel.dataPosition() < end) {
            int tag = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(tag) != 1) {
                ParcelReader.skipUnknownField(parcel, tag);
            } else {
                fields = ParcelReader.readTypedList(parcel, tag, ArraySerializer.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // fields stays null when id 1 is absent, and a repeated id 1 keeps only the last list
        // read.
        return new PropertyFilterList(fields);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PropertyFilterList[size];
    }
}
