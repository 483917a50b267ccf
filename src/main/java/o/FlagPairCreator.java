/*
 * Rebuilds a FlagPair from a parcel, reading fields 1 and 2 as booleans until the object's end
 * position and handing any other field id to skipField.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagPairCreator implements Parcelable.Creator<FlagPair> {
    @Override
    public final FlagPair createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        boolean flag1 = false;
        boolean flag2 = false;
        // A flag missing from the parcel stays false, and a repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.fieldId(header)) {
                case 1:
                    flag1 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    flag2 = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new FlagPair(flag1, flag2);
    }

    @Override
    public final FlagPair[] newArray(int i) {
        return new FlagPair[i];
    }
}
