/*
 * A Parcelable.Creator that rebuilds a ParcelRecord from a parcel whose fields are tagged with
 * ids. It reads the object header to get the end position, then reads header after header,
 * dispatching field ids 1 to 5 into two longs, a BigDecimal, a String and an int, and skipping
 * unknown ids. Fields may arrive in any order; missing ones keep 0 or null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * Reads parcels and creates {@link ParcelRecord}s.
 */
public final class Serializers implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        long secondLong = 0;
        String text = null;
        BigDecimal decimal = null;
        long firstLong = 0;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstLong = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    decimal = ParcelReader.createBigDecimal(parcel, header);
                    break;
                case 3:
                    text = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondLong = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd is checked against the header's end position before the record is built.
        // Constructor arguments follow field ids 1 to 5 in order.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(firstLong, decimal, text, secondLong, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelRecord[size];
    }
}
