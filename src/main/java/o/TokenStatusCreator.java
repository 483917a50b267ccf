/*
 * Rebuilds a TokenStatus from a SafeParcelable-style parcel. It reads tagged fields until the
 * object's end position, then builds the object from the values it collected.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.TokenStatus;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.TokenDetails;

public final class TokenStatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        TokenDetails tokenDetails = null;
        boolean z = false;
        int i = 0;
        // Field 2 holds nested TokenDetails, 3 an int and 4 a boolean, and any other id is skipped
        // so unknown fields do not break parsing. Fields that are absent keep their defaults of
        // null, 0 and false.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                tokenDetails = SafeParcelReader.createParcelable(parcel, readHeader, TokenDetails.CREATOR);
            } else if (fieldId == 3) {
                i = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                z = SafeParcelReader.readBoolean(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new TokenStatus(tokenDetails, i, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TokenStatus[i];
    }
}
