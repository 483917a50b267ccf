/*
 * Rebuilds acceptContentVisitor objects from a parcel. It reads tagged field headers until the
 * parcel reaches an end position read first, then wraps the collected int array. newArray supplies
 * typed arrays.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import o.acceptContentVisitor;
import o.getInjectables;

public final class IntArrayParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new acceptContentVisitor[size];
    }

    // Reads field 1 as the int array and skips every other field.
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = getInjectables.ZQ_(parcel);
        // If field 1 never appears, the object is built with a null array.
        int[] values = null;
        while (parcel.dataPosition() < end) {
            int header = getInjectables.ZJ_(parcel);
            if (getInjectables.MediaBrowserCompatCustomActionResultReceiver(header) != 1) {
                getInjectables.ZP_(parcel, header);
            } else {
                values = getInjectables.Zt_(parcel, header);
            }
        }
        // Called once after the loop with the same end position read at the start.
        getInjectables.ZB_(parcel, end);
        return new acceptContentVisitor(values);
    }
}
