/*
 * Rebuilds a ViewRecord from a parcel. It reads field headers until the object's end position,
 * reads field 1 as a long and fields 2 to 5 as strings, and skips any other id. It then checks the
 * end and passes the five values to the constructor in id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ViewRecordCreator implements Parcelable.Creator<ViewRecord> {
    @Override
    public final ViewRecord createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        long field1 = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        // Fields missing from the parcel keep their defaults, 0 for the long and null for the
        // strings, and a repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.fieldId(header)) {
                case 1:
                    field1 = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new ViewRecord(field1, field2, field3, field4, field5);
    }

    @Override
    public final ViewRecord[] newArray(int size) {
        return new ViewRecord[size];
    }
}
