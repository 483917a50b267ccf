/*
 * The header check yields the end position, and the loop reads one field header at a time, routing
 * on its id. Fields not present keep false, so a parcel carrying only id 3 set to true yields
 * (false, true, false).
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a PropertyBuilder back from a parcel: fields by id until the object's end, unknown ids skipped. */
final class PropertyBuilderCreator implements Parcelable.Creator<PropertyBuilder> {
    @Override
    public final PropertyBuilder createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean first = false;
        boolean second = false;
        boolean third = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                // A repeated id overwrites the earlier value, so the last occurrence wins.
                case 2:
                    first = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    second = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    third = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // The loop stops at end, and this check runs after the last field is read.
        ParcelReader.ensureAtEnd(parcel, end);
        return new PropertyBuilder(first, second, third);
    }

    @Override
    public final PropertyBuilder[] newArray(int size) {
        return new PropertyBuilder[size];
    }
}
