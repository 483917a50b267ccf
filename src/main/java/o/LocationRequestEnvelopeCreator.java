/*
 * Rebuilds a LocationRequestEnvelope from a Parcel by reading tagged fields up to the object's end
 * position, then passes them to the envelope constructor. A field that never appears keeps its
 * default: null for the request and the strings, DEFAULT_CLIENTS for the list, false for the flags
 * and Long.MAX_VALUE for the long.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationRequestEnvelopeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is an absolute parcel position, and the loop below compares dataPosition against it.
        int end = ParcelReader.readObjectEnd(parcel);
        List list = LocationRequestEnvelope.DEFAULT_CLIENTS;
        LocationRequest locationRequest = null;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        long longValue = Long.MAX_VALUE;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        boolean fifthFlag = false;
        // Fields are read by their id until the end of the object
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Ids 2 to 4 and any id not listed go to skipUnknownField, so fields this reader does
            // not use are passed over by their header instead of stopping the read.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    locationRequest = (LocationRequest) ParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    break;
                case 2:
                case 3:
                case 4:
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                case 5:
                    // When field 5 is present, the list read here replaces DEFAULT_CLIENTS; when
                    // it is absent, the default list object is used as it is.
                    list = ParcelReader.createTypedList(parcel, header, RequestClient.CREATOR);
                    break;
                case 6:
                    firstString = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    thirdFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    secondString = ParcelReader.createString(parcel, header);
                    break;
                case 11:
                    fourthFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    fifthFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    thirdString = ParcelReader.createString(parcel, header);
                    break;
                case 14:
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow ascending field id: 1, 5, then 6 through 14 in order.
        return new LocationRequestEnvelope(locationRequest, list, firstString, firstFlag, secondFlag, thirdFlag, secondString, fourthFlag, fifthFlag, thirdString, longValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of length i whose slots are all null.
        return new LocationRequestEnvelope[i];
    }
}
