/*
 * A Parcelable that writes and reads no data, so an entry's parcelled form is only what the
 * containing array writes for it.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** An entry of o.ParcelableArrayHolder's parcelled array; it carries no fields of its own. */
public final class ParcelableArrayEntry implements Parcelable {
    public static final Creator<ParcelableArrayEntry> CREATOR = new Creator<ParcelableArrayEntry>() {
        @Override
        public ParcelableArrayEntry createFromParcel(Parcel parcel) {
            // Reads nothing, so each entry comes back as a new, empty instance.
            return new ParcelableArrayEntry();
        }

        @Override
        public ParcelableArrayEntry[] newArray(int size) {
            return new ParcelableArrayEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which matches createFromParcel reading nothing.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
