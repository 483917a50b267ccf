/*
 * Reads a PrimaryRecord from a Parcel: a text field, an int and a boolean, each picked out by
 * field id until the object's end position and then checked against that end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrimaryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String text = null;
        int intValue = 0;
        boolean boolValue = false;

        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int type = ParcelReader.getFieldId(header);
            // The nested tests act as a switch: id 2 is the text, 3 the int and 4 the boolean. Any
            // other id, including 1, is skipped, and missing fields stay null, 0 or false.
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        boolValue = ParcelReader.readBoolean(parcel, header);
                    }
                } else {
                    intValue = ParcelReader.readInt(parcel, header);
                }
            } else {
                text = ParcelReader.createString(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new PrimaryRecord(text, intValue, boolValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PrimaryRecord[size];
    }
}
