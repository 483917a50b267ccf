/*
 * Parcelable wrapper around one WrappedParcelable, written as field 1 of a length-framed object
 * and read back through its CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWrapper extends ParcelableBase {
    public static final Parcelable.Creator<ParcelWrapper> CREATOR = new ParcelWrapperCreator();
    final WrappedParcelable value;

    public ParcelWrapper(WrappedParcelable value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position from beginHeader is handed to finishHeader, so the object can be closed
        // once field 1 is written.
        int dataPosition = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeParcelableField(dest, 1, this.value, flags, false);
        ParcelWriter.finishHeader(dest, dataPosition);
    }
}
