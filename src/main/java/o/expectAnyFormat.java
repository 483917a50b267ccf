/*
 * Parcelable creator that rebuilds a JsonArrayFormatVisitor from a parcel holding at most one
 * Bundle.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class expectAnyFormat implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new JsonArrayFormatVisitor[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = getInjectables.ZQ_(parcel);
        Bundle bundle = null;
        // Reads headers until the end offset from ZQ_; only a header that maps to 2 is read as the
        // Bundle, and others are skipped, so unknown entries are tolerated and a missing one
        // leaves the Bundle null.
        while (parcel.dataPosition() < end) {
            int header = getInjectables.ZJ_(parcel);
            if (getInjectables.MediaBrowserCompatCustomActionResultReceiver(header) != 2) {
                getInjectables.ZP_(parcel, header);
            } else {
                bundle = getInjectables.Zr_(parcel, header);
            }
        }
        getInjectables.ZB_(parcel, end);
        return new JsonArrayFormatVisitor(bundle);
    }
}
