/*
 * Rebuilds a ParcelableSettings from a parcel that holds one header-delimited object. The loop
 * reads field headers until the end position given by the object header, and matches field ids 2
 * to 6 to two booleans and three ints. Fields missing from the parcel keep their starting value of
 * false or 0, and a repeated id keeps the last value read.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag1 = false;
        int end = ParcelReader.readObjectHeader(parcel);
        int flag2 = 0;
        int flag3 = 0;
        int flag4 = 0;
        boolean flag5 = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    flag1 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    flag2 = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    flag3 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    flag4 = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    flag5 = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping the body of an unknown id moves the position past that field, so
                    // fields added later don't stop the loop or shift the others.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // This runs only after the loop has reached end, so the final position is checked before
        // the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableSettings(flag1, flag2, flag3, flag4, flag5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableSettings[size];
    }
}
