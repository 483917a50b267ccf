/*
 * Rebuilds a LocationAvailability from a parcel in the field-header format. It reads tagged fields
 * up to the end offset taken from the object header, then passes them to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = getInjectables.validateObjectHeader(parcel);
        long longValue = 0L;
        _renameUsing[] usings = null;
        // Fields absent from the parcel keep these defaults: code 1000, first and second 1, the
        // long 0, the array null and the flag false.
        int code = 1000;
        int first = 1;
        int second = 1;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = getInjectables.readHeader(parcel);
            // Fields may come in any order. Ids 1 to 6 map to locals, and any other id is skipped
            // using its header.
            switch (getInjectables.MediaBrowserCompatCustomActionResultReceiver(header)) {
                case 1:
                    first = getInjectables.readInt(parcel, header);
                    break;
                case 2:
                    second = getInjectables.readInt(parcel, header);
                    break;
                case 3:
                    longValue = getInjectables.readLong(parcel, header);
                    break;
                case 4:
                    code = getInjectables.readInt(parcel, header);
                    break;
                case 5:
                    usings = getInjectables.createTypedArray(parcel, header, _renameUsing.CREATOR);
                    break;
                case 6:
                    flag = getInjectables.readBoolean(parcel, header);
                    break;
                default:
                    getInjectables.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called after the loop to check the read position against end.
        getInjectables.ensureAtEnd(parcel, end);
        // Constructor order differs from field-id order: code (id 4) comes first, then ids 1, 2,
        // 3, 5 and 6.
        return new LocationAvailability(code, first, second, longValue, usings, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationAvailability[i];
    }
}
