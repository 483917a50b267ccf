package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Values are matched by field id, not by position, so fields may arrive in any order.
 */
public final class DataRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        // Fields absent from the parcel keep these defaults: null, 0 or false.
        String key = null;
        String label = null;
        String tag = null;
        String value = null;
        int intA = 0;
        int intB = 0;
        int intC = 0;
        boolean flag = false;
        String note = null;

        int end = ParcelReader.validateHeader(p);
        // A repeated id overwrites the earlier value, so the last occurrence wins.
        while (p.dataPosition() < end) {
            int header = ParcelReader.readHeader(p);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    key = ParcelReader.createString(p, header);
                    break;
                case 2:
                    label = ParcelReader.createString(p, header);
                    break;
                case 3:
                    tag = ParcelReader.createString(p, header);
                    break;
                case 4:
                    value = ParcelReader.createString(p, header);
                    break;
                case 5:
                    intA = ParcelReader.readInt(p, header);
                    break;
                case 6:
                    intB = ParcelReader.readInt(p, header);
                    break;
                case 7:
                    intC = ParcelReader.readInt(p, header);
                    break;
                case 8:
                    flag = ParcelReader.readBoolean(p, header);
                    break;
                case 9:
                    note = ParcelReader.createString(p, header);
                    break;
                // Unknown ids are skipped, so parcels carrying extra fields still read.
                default:
                    ParcelReader.skipField(p, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(p, end);
        // Arguments follow the DataRecord constructor order, not field id order.
        return new DataRecord(key, label, tag, value, intA, intB, intC, flag, note);
    }

    @Override
    public final Object[] newArray(int itemSize) {
        return new DataRecord[itemSize];
    }
}
