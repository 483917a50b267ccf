/*
 * Rebuilds an IntStringPair from a parcel written as a header followed by numbered fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String text = null;
        int number = 0;
        // Fields may arrive in any order. Field 1 is the number and field 2 the text, unknown ids
        // are skipped, and a missing field leaves 0 or null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                number = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                text = ParcelReader.readString(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntStringPair(number, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntStringPair[size];
    }
}
