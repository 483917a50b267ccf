// Stand-in for the wallet API's account record (com.google.android.gms.tapandpay.firstparty.AccountInfo, served by no registry):
// two strings under field ids 2 and 3, read back by the app's copy of its creator (o.AccountInfoCreator).
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import o.AccountInfoCreator;

public final class AccountInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();

    final String field2;
    final String field3;

    public AccountInfo(String field2, String field3) {
        this.field2 = field2;
        this.field3 = field3;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, field2, false);
        SafeParcelWriter.writeString(parcel, 3, field3, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
