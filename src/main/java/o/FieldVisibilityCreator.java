/*
 * Rebuilds a ParcelRecord from a Parcel laid out as a run of tagged fields. ParcelReader validates
 * the header and returns the end position. The loop then reads each field header, switches on its
 * field id to fill the matching local, and skips ids it has no case for, so unrecognised fields do
 * not stop the read. Fields absent from the parcel keep their defaults of null, zero or false.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class FieldVisibilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the data position where this object's fields stop; both the loop and ensureAtEnd
        // measure against it.
        int end = ParcelReader.validateHeader(parcel);
        String firstText = null;
        String secondText = null;
        PropertyParcel property = null;
        String thirdText = null;
        EventParcel firstEvent = null;
        EventParcel secondEvent = null;
        EventParcel thirdEvent = null;
        long firstValue = 0;
        long secondValue = 0;
        long thirdValue = 0;
        boolean flag = false;
        // Field order in the parcel does not matter, and a repeated id overwrites the earlier
        // value because each case only assigns.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Field id 1 has no case, so it falls to default and is skipped like any unknown id.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    firstText = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    secondText = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    property = ParcelReader.readParcelable(parcel, header, PropertyParcel.CREATOR);
                    break;
                case 5:
                    firstValue = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    thirdText = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    firstEvent = ParcelReader.readParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                case 9:
                    secondValue = ParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    secondEvent = ParcelReader.readParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                case 11:
                    thirdValue = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    thirdEvent = ParcelReader.readParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field-id order, from id 2 (firstText) through id 12
        // (thirdEvent).
        return new ParcelRecord(firstText, secondText, property, firstValue, flag, thirdText, firstEvent, secondValue, secondEvent, thirdValue, thirdEvent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as ParcelRecord[] so arrays requested through this creator can hold the records
        // built by createFromParcel.
        return new ParcelRecord[size];
    }
}
