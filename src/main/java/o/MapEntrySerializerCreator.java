/*
 * Parcelable creator that rebuilds a FlagParcelable. It reads headed fields up to the end position
 * given by validateHeader, keeps the boolean from field 1, skips every other field and then checks
 * that the read position finishes at that end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class MapEntrySerializerCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new FlagParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // Stays false when field 1 is absent; if field 1 appears more than once, the last value
        // wins.
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Field 1 holds the flag; anything else is skipped
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipField(parcel, header);
            } else {
                flag = ParcelReader.readBoolean(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new FlagParcelable(flag);
    }
}
