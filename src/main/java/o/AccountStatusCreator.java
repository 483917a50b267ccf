/*
 * Walks the fields of a safe-parcel object up to the end offset its header gives. It keeps fields
 * 1 and 2, skips every other field, and then builds the status.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an o.AccountStatus: the account type (field 1) and its status (field 2); other fields are skipped. */
public final class AccountStatusCreator implements Parcelable.Creator<AccountStatus> {
    @Override
    public AccountStatus createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel leaves its value at 0.
        int accountType = 0;
        int status = 0;
        // Fields may come in any order; a repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int id = ParcelReader.getFieldId(header);
            if (id == 1) {
                accountType = ParcelReader.readInt(parcel, header);
            } else if (id == 2) {
                status = ParcelReader.readInt(parcel, header);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AccountStatus(accountType, status);
    }

    @Override
    public AccountStatus[] newArray(int size) {
        return new AccountStatus[size];
    }
}
