/*
 * Rebuilds a UserAddress from a Parcel, reading field ids 2 through 16 until the object's end
 * position and passing them to the UserAddress constructor in ascending id order. Id 14 carries a
 * boolean and the other fourteen ids carry strings. Ids the switch does not list, including 1, are
 * skipped. Fields the parcel lacks stay null or false, and a repeated id keeps the last value
 * read.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.issuer.UserAddress;

public final class UserAddressCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // Each local is named after the field id it receives, so field2 holds id 2.
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field11 = null;
        String field12 = null;
        String field13 = null;
        String field15 = null;
        String field16 = null;
        // The only non-string field; it is declared last here but passed in its id position,
        // between field13 and field15.
        boolean field14 = false;

        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 2:
                    field2 = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.createString(parcel, header);
                    break;
                case 9:
                    field9 = ParcelReader.createString(parcel, header);
                    break;
                case 10:
                    field10 = ParcelReader.createString(parcel, header);
                    break;
                case 11:
                    field11 = ParcelReader.createString(parcel, header);
                    break;
                case 12:
                    field12 = ParcelReader.createString(parcel, header);
                    break;
                case 13:
                    field13 = ParcelReader.createString(parcel, header);
                    break;
                // Id 14 is read as a boolean, unlike its neighbours, so whatever writes this
                // object has to put a boolean under this id.
                case 14:
                    field14 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    field15 = ParcelReader.createString(parcel, header);
                    break;
                case 16:
                    field16 = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        // Runs once the loop has consumed everything up to end, before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order is id order 2 to 16. Reordering it would shift values into the wrong
        // UserAddress fields.
        return new UserAddress(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAddress[size];
    }
}
