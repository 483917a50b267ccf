/*
 * Reads a ResolvableSerializer from a parcel that holds one header-delimited object. It takes int
 * field 2 and int field 3 and skips any other id until the object's end. A field that is absent
 * keeps its starting value of 0.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class PropertyFilter implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int flag1 = 0;
        // flag1 is still 0 here, so both values start at 0.
        int flag2 = flag1;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    flag1 = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    flag2 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // The check runs after the loop so the whole object has been read before the result is
        // built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ResolvableSerializer(flag1, flag2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolvableSerializer[size];
    }
}
