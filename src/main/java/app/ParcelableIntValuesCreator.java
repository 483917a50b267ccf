/*
 * Rebuilds a ParcelableIntValues from a parcel. Fields 2 to 5 are each read as an int and passed
 * to the constructor in id order. Any other id, field 1 included, is skipped. The loop runs until
 * the data position reaches the end taken from the header.
 */
package app;

import o.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntValuesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any of fields 2 to 5 that is absent from the parcel stays 0.
        int value2 = 0;
        int end = ParcelReader.readHeaderEnd(parcel);
        int value3 = 0;
        int value4 = 0;
        int value5 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // A parcel holding only fields 3 and 7 fills value3, skips field 7 and leaves the
            // other three values at 0.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    value2 = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    value3 = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    value4 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    value5 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableIntValues(value2, value3, value4, value5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableIntValues[size];
    }
}
