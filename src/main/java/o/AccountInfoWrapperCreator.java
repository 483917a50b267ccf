/*
 * Rebuilds an AccountInfoParcelable from a parcel made of headed fields. Only field 2 is kept,
 * read as an AccountInfo, and every other field is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.AccountInfo;

public final class AccountInfoWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        AccountInfo accountInfo = null;
        // Fields are read until the position reaches the end offset taken from the object header.
        // If field 2 never appears, accountInfo stays null, and a repeated field 2 overwrites the
        // earlier value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            if (ParcelReader.fieldId(header) != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                accountInfo = ParcelReader.readParcelable(parcel, header, AccountInfo.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AccountInfoParcelable(accountInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountInfoParcelable[i];
    }
}
