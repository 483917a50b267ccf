/*
 * Rebuilds a ContextParcelable from a parcel laid out as an object header followed by tagged
 * fields, each keyed by its field id. There are six fields: one string, one binder and four
 * booleans.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ContextParcelableCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop, and the loop reads field
        // headers until it reaches it.
        int end = ParcelReader.readObjectHeader(parcel);
        // A field that is absent from the parcel keeps its default here: null for the binder and
        // string, false for each boolean.
        IBinder field4 = null;
        String field1 = null;
        boolean field2 = false;
        boolean field3 = false;
        boolean field5 = false;
        boolean field6 = false;
        // Read fields by their id until the end of the object; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // If a field id appears twice, the later value overwrites the earlier one.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    field1 = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readBinder(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 1 to 6, so the binder from id 4 sits between the
        // booleans.
        return new ContextParcelable(field1, field2, field3, field4, field5, field6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an all-null array of the requested length.
        return new ContextParcelable[i];
    }
}
