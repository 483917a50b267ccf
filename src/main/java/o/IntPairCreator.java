/*
 * Rebuilds IntPair values from a parcel stored as tagged fields: it reads the object header to
 * learn where the object ends, then reads one field at a time until it reaches that end, keeping
 * fields 1 and 2 as ints.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.IntPair;

/**
 * Creator for {@link IntPair} values.
 */
public final class IntPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps its default of 0, so an empty object yields
        // IntPair(0, 0).
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    first = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets a parcel that carries extra fields still parse.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped at the recorded end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntPair[size];
    }
}
