/*
 * Rebuilds TokenDetails from a Parcel written as a field-tagged object, where each header names a
 * field id. Fields may arrive in any order or be absent, and absent ones keep their null or zero
 * defaults.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.TokenStatus;
import com.google.android.gms.tapandpay.firstparty.TokenDetails;
import o.ParcelReader;

public final class TokenDetailsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned end is the position where this object's fields stop, and it bounds the loop
        // below.
        int end = ParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        byte[] bytes = null;
        TokenStatus tokenStatus = null;
        String secondString = null;
        TokenMetadata metadata = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstString = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    bytes = ParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    tokenStatus = ParcelReader.createParcelable(parcel, header, TokenStatus.CREATOR);
                    break;
                case 5:
                    secondString = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    metadata = ParcelReader.createParcelable(parcel, header, TokenMetadata.CREATOR);
                    break;
                default:
                    // Fields with other ids are passed over by their header rather than failing
                    // the read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs after the loop to check the parcel position against end once all fields are read.
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field ids: the int from field 3 comes third,
        // before the TokenStatus from field 4.
        return new TokenDetails(firstString, bytes, intValue, tokenStatus, secondString, metadata);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TokenDetails[size];
    }
}
