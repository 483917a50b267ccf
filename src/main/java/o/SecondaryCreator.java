/*
 * Reads a SecondaryRecord of three strings from a Parcel, looping over field headers until the
 * object's end position and assigning ids 1, 2 and 3 to the three strings in that order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SecondaryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String first = null;
        String second = null;
        String third = null;

        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Any id outside 1 to 3 is skipped. An absent id leaves its string null, and a
            // repeated one keeps the last value read.
            switch(ParcelReader.getFieldId(header)) {
                case 1:
                    first = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    third = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        SecondaryRecord result = new SecondaryRecord(first, second, third);
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SecondaryRecord[size];
    }
}
