/*
 * Rebuilds a ParcelWrapper from a safe-parcel object whose one known field is a WrappedParcelable.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelWrapper back from a parcel: field 1 until the object's end, unknown ids skipped. */
final class ParcelWrapperCreator implements Parcelable.Creator<ParcelWrapper> {
    @Override
    public final ParcelWrapper createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent or written as null; the wrapper is then built with
        // null.
        WrappedParcelable value = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) == 1) {
                // A repeated id 1 overwrites the earlier value, so the last one wins.
                value = ParcelReader.readParcelable(parcel, header, WrappedParcelable.CREATOR);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        // Throws when the field reads did not stop exactly at the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelWrapper(value);
    }

    @Override
    public final ParcelWrapper[] newArray(int size) {
        return new ParcelWrapper[size];
    }
}
