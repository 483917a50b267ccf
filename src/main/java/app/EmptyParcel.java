package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcel extends ParcelableBase {
    /**
     * Android requires a public static CREATOR field to unparcel this type.
     */
    public static final Parcelable.Creator<EmptyParcel> CREATOR = new EmptyParcelCreator();

    // Writes only the object header, there are no fields.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginHeader(parcel);
        ParcelFieldWriter.finishHeader(parcel, start);
    }
}
