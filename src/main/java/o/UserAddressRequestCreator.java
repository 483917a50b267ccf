/*
 * Rebuilds a UserAddressRequest from a Parcel: two ints, a byte array, two strings, a nested
 * UserAddress and a flag, under field ids 2 to 8. Each header read before end is dispatched by id,
 * unknown ids are skipped, and absent fields keep null, 0 or false.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.issuer.UserAddress;

public final class UserAddressRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int firstInt = 0;
        int secondInt = 0;
        byte[] bytes = null;
        String firstString = null;
        String secondString = null;
        UserAddress address = null;
        boolean flag = false;

        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 2:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    // Field 4 is a byte array; it stays null if the parcel omits it.
                    bytes = ParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    firstString = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    secondString = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    // Field 7 holds a whole UserAddress, decoded by passing the header and
                    // UserAddress.CREATOR to createParcelable.
                    address = ParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 8:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow id order 2 to 8.
        return new UserAddressRequest(firstInt, secondInt, bytes, firstString, secondString, address, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAddressRequest[size];
    }
}
