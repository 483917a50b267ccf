/*
 * Rebuilds an EmptyParcel from a parcel by reading its object header and skipping every field,
 * since none is kept.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

/** Reads an app.EmptyParcel: its object header, skipping any field. */
public final class EmptyParcelCreator implements Parcelable.Creator<EmptyParcel> {
    @Override
    public EmptyParcel createFromParcel(Parcel parcel) {
        // end is the data position where the object's fields stop, and the loop reads up to it.
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            ParcelReader.skipUnknownField(parcel, ParcelReader.readHeader(parcel));
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new EmptyParcel();
    }

    @Override
    public EmptyParcel[] newArray(int size) {
        // The array holds size null slots.
        return new EmptyParcel[size];
    }
}
