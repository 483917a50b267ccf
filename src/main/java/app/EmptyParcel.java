/*
 * Parcelable object that carries no data. It writes only an object header, and EmptyParcelCreator
 * rebuilds it.
 */
package app;

import o.ParcelableBase;
import o.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcel extends ParcelableBase {
    /**
     * Android looks up a static CREATOR field to rebuild Parcelable objects.
     */
    public static final Parcelable.Creator<EmptyParcel> CREATOR = new EmptyParcelCreator();

    // Writes only the object header, there are no fields.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.finishHeader(parcel, start);
    }
}
