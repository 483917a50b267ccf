/*
 * Value object holding an account type and a status as two ints. Equality, hash code and string
 * form all use both fields, and writeToParcel stores them as SafeParcel fields 1 and 2, with
 * CREATOR as the Parcelable factory for the reading side.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountStatus extends AbstractParcelable {
    public static final Parcelable.Creator<AccountStatus> CREATOR = new AccountStatusCreator();
    final int accountType;
    final int status;

    AccountStatus(int accountType, int status) {
        this.accountType = accountType;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AccountStatus) {
            AccountStatus accountStatus = (AccountStatus) obj;
            if (ObjectUtils.equal(this.accountType, accountStatus.accountType)
                    && ObjectUtils.equal(this.status, accountStatus.status)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hash(this.accountType, this.status);
    }

    @Override
    public final String toString() {
        return ObjectUtils.toStringHelper(this).add("accountType", this.accountType).add("status", this.status).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves the header and returns the position that finishObjectHeader
        // needs to patch in the final length, so the two calls must bracket every field write.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.accountType);
        SafeParcelWriter.writeInt(parcel, 2, this.status);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
