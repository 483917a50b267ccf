/*
 * Rebuilds a ParceledOptions from a Parcel laid out as a run of headed fields, reading until the
 * object's end position and then checking that the parcel stopped exactly there.
 */
package internal;

import o.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParceledOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Values kept when a field is absent: Long.MAX_VALUE for the long, 0 for the int and false
        // for the boolean.
        long longValue = 0x7FFFFFFFFFFFFFFFL;
        int end = ParcelReader.readObjectEnd(parcel);
        boolean booleanValue = false;
        int intValue = 0;
        // Field 1 is a long, 2 an int, 3 a boolean; other fields are skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Skipping still advances dataPosition toward end, so an unknown field
                        // cannot stall the loop.
                        ParcelReader.skipField(parcel, header);
                        continue;
                    }
                    booleanValue = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                intValue = ParcelReader.readInt(parcel, header);
                continue;
            }
            // A repeated field id overwrites the earlier value, so the last occurrence wins.
            longValue = ParcelReader.readLong(parcel, header);
        }
        ParcelReader.checkEnd(parcel, end);
        return new ParceledOptions(longValue, intValue, booleanValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // Needed by Parcelable.Creator for typed arrays; every slot starts null.
        return new ParceledOptions[size];
    }
}
