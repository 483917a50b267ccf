/*
 * Parcelable creator that rebuilds a _renameUsing from a parcel holding header-tagged fields. It
 * reads headers until the end position, keeping fields with ids 1 to 4 and skipping any other id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = getInjectables.ZQ_(parcel);
        // Defaults for fields missing from the parcel are 1 for the two ints and -1 for the two
        // longs.
        int field1 = 1;
        int field2 = 1;
        long field3 = -1;
        long field4 = -1;
        while (parcel.dataPosition() < end) {
            int header = getInjectables.ZJ_(parcel);
            int fieldId = getInjectables.MediaBrowserCompatCustomActionResultReceiver(header);
            if (fieldId == 1) {
                field1 = getInjectables.ZL_(parcel, header);
            } else if (fieldId == 2) {
                field2 = getInjectables.ZL_(parcel, header);
            } else if (fieldId == 3) {
                field3 = getInjectables.ZN_(parcel, header);
            } else if (fieldId != 4) {
                // Other ids are skipped using their header, so the loop stays aligned with the
                // next field.
                getInjectables.ZP_(parcel, header);
            } else {
                field4 = getInjectables.ZN_(parcel, header);
            }
        }
        getInjectables.ZB_(parcel, end);
        return new _renameUsing(field1, field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new _renameUsing[i];
    }
}
