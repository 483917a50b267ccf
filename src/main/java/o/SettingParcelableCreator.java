/*
 * Rebuilds a SettingParcelable from a parcel that holds a header-delimited object. The object
 * header gives an end position, and then each field header's id picks which of three values to
 * read. A field that never appears keeps its default (null, 0 or false).
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a SettingParcelable back from a parcel: fields by id until the object's end, unknown ids skipped. */
final class SettingParcelableCreator implements Parcelable.Creator<SettingParcelable> {
    @Override
    public final SettingParcelable createFromParcel(Parcel parcel) {
        // The loop stops at this end position, so no data past this object is read.
        int end = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        int value = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping by the header keeps the position lined up for the next field, so a
                    // field with, say, id 1 or 5 changes no value.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SettingParcelable(name, value, enabled);
    }

    @Override
    public final SettingParcelable[] newArray(int size) {
        return new SettingParcelable[size];
    }
}
