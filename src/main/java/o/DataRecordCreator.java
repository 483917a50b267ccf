/*
 * Rebuilds a DataRecord from a Parcel by reading header-tagged fields up to the object's end
 * position and dispatching on each field id. Ids 1 to 9 mirror the order DataRecord.writeToParcel
 * uses. Fields the stream lacks keep their defaults of null, 0 or false, and a repeated id
 * overwrites the earlier value.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String key = null;
        String label = null;
        String tag = null;
        String value = null;
        int intA = 0;
        int intB = 0;
        int intC = 0;
        boolean flag = false;
        String note = null;

        // end is the position where this object's body stops; it serves as both the loop bound and
        // the argument to the final check.
        int end = ParcelReader.validateHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    key = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    label = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    tag = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    value = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    intA = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    intB = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    intC = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    note = ParcelReader.createString(parcel, header);
                    break;
                // Unrecognised ids are stepped over so the remaining fields can still be read.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's order, not the id order: tag and value come before
        // the three ints.
        return new DataRecord(key, label, tag, value, intA, intB, intC, flag, note);
    }

    @Override
    public final Object[] newArray(int itemSize) {
        return new DataRecord[itemSize];
    }
}
