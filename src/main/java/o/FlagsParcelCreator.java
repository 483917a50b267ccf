/*
 * Rebuilds a FlagsParcel from a Parcel. It reads the object header to get the end position, then
 * decodes fields until the read position reaches that end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new FlagsParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean first = false;
        int end = ParcelReader.readObjectHeader(parcel);
        boolean second = false;
        boolean third = false;
        int header;

        while (parcel.dataPosition() < end) {
            header = ParcelReader.readHeader(parcel);
            // Field ids 2, 3 and 4 set the three flags in that order, and any other id is skipped.
            // A missing field leaves its flag false.
            switch (ParcelReader.getFieldId(header)) {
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
        // Checks that reading stopped exactly at the end position from the header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new FlagsParcel(first, second, third);
    }
}
