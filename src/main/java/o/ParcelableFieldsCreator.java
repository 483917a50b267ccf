/*
 * Rebuilds a ParcelableFields from five safe-parcel fields, ids 1 to 5, read as ints and booleans.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableFields back from a parcel: fields by id until the object's end, unknown ids skipped. */
final class ParcelableFieldsCreator implements Parcelable.Creator<ParcelableFields> {
    @Override
    public final ParcelableFields createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // These are the defaults for absent ids. For example, a parcel holding only ids 1 and 4
        // yields enabled and visible false and flags 0.
        int type = 0;
        boolean enabled = false;
        boolean visible = false;
        int count = 0;
        int flags = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Ids may arrive in any order, and a repeated id keeps its last value.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    type = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    visible = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    count = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    flags = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows the ids: 1 type, 2 enabled, 3 visible, 4 count, 5 flags.
        return new ParcelableFields(type, enabled, visible, count, flags);
    }

    @Override
    public final ParcelableFields[] newArray(int size) {
        return new ParcelableFields[size];
    }
}
