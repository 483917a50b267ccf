package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads id 2 as a string, id 3 as an int and id 4 as a boolean. Any other id is skipped.
 */
public final class PrimaryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int end = ParcelReader.validateHeader(p);
        // Defaults hold when a field is absent from the parcel.
        String str = null;
        int intValue = 0;
        boolean boolValue = false;

        while (p.dataPosition() < end) {
            int header = ParcelReader.readHeader(p);
            int type = ParcelReader.getFieldId(header);
            // The nested ifs act as a switch on the field id, each level taking one id.
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        ParcelReader.skipField(p, header);
                    } else {
                        boolValue = ParcelReader.readBoolean(p, header);
                    }
                } else {
                    intValue = ParcelReader.readInt(p, header);
                }
            } else {
                str = ParcelReader.createString(p, header);
            }
        }

        ParcelReader.ensureAtEnd(p, end);
        return new PrimaryRecord(str, intValue, boolValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PrimaryRecord[size];
    }
}
