/*
 * Rebuilds a ParcelableArrayHolder whose one known field holds a typed array of
 * ParcelableArrayEntry.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableArrayHolder back from a parcel: field 1 until the object's end, unknown ids skipped. */
final class ParcelableArrayHolderCreator implements Parcelable.Creator<ParcelableArrayHolder> {
    @Override
    public final ParcelableArrayHolder createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is missing or has size 0, and the holder then gets null rather
        // than an empty array.
        ParcelableArrayEntry[] value = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) == 1) {
                // A repeated id 1 replaces the earlier array. An empty array written with its
                // count has a nonzero size and comes back empty, not null.
                value = ParcelReader.readTypedArray(parcel, header, ParcelableArrayEntry.CREATOR);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        // Throws if the reads overran or fell short of the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableArrayHolder(value);
    }

    @Override
    public final ParcelableArrayHolder[] newArray(int size) {
        return new ParcelableArrayHolder[size];
    }
}
