/*
 * Follows ParcelReader's field format, in which each field header yields a field id. Only field 1
 * is decoded; every other field is stepped over through its header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an IntArrayParcelable back from a parcel: fields by id until the object's end, unknown ids skipped. */
final class IntArrayParcelableCreator implements Parcelable.Creator<IntArrayParcelable> {
    @Override
    public final IntArrayParcelable createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, so the result then holds a null array.
        int[] values = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // If field 1 appears twice, the later value overwrites the earlier one.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    values = ParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntArrayParcelable(values);
    }

    @Override
    public final IntArrayParcelable[] newArray(int size) {
        // Elements start null; the caller fills them.
        return new IntArrayParcelable[size];
    }
}
