/*
 * Carries an AccountInfo inside a parcel as field 2 of a header-framed object, with CREATOR as
 * this type's Parcelable creator.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.AccountInfo;

public final class AccountInfoParcelable extends BaseParcelable {
    public static final Parcelable.Creator<AccountInfoParcelable> CREATOR = new AccountInfoWrapperCreator();
    final AccountInfo accountInfo;

    public AccountInfoParcelable(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be handed to finishHeader to close the object once its
        // fields are written.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelableField(parcel, 2, this.accountInfo, flags, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
