/*
 * Wraps an int array as a Parcelable. It writes the array as field 1, between the header calls of
 * ParcelWriter, and exposes CREATOR for the platform.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntArrayParcelable extends BaseParcelable {
    public static final Parcelable.Creator<IntArrayParcelable> CREATOR = new IntArrayParcelableCreator();
    final int[] values;

    public IntArrayParcelable(int[] values) {
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginHeader(out);
        ParcelWriter.writeIntArray(out, 1, this.values, false);
        // finishHeader takes the position returned by beginHeader, so every field write must come
        // between the two calls.
        ParcelWriter.finishHeader(out, headerStart);
    }
}
