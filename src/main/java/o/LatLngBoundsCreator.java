/*
 * Rebuilds a LatLngBounds from a tagged-field Parcel. The reader gives the end offset of the
 * parcelled object, then fills the two corner points field by field. Corners that never appear
 * stay null and are passed to the constructor that way.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned offset bounds the loop below, so fields that belong to later data in the
        // same Parcel are not consumed.
        int end = ParcelReader.validateHeader(parcel);
        LatLng southwest = null;
        LatLng northeast = null;
        // Reads tagged fields until the end offset. Field 2 is southwest and field 3 is northeast;
        // other ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                southwest = ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                northeast = ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            }
        }
        // Runs only after the loop has reached or passed the end offset, checking that the reader
        // stopped exactly where the object ends.
        ParcelReader.ensureAtEnd(parcel, end);
        return new LatLngBounds(southwest, northeast);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator so typed arrays of bounds can be unparcelled; the
        // elements start out null.
        return new LatLngBounds[i];
    }
}
