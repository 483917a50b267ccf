// Stand-in for the wallet API's token status record (com.google.android.gms.tapandpay.firstparty.TokenStatus, served by no
// registry): the token details under field id 2, an int under 3 and a flag under 4, read back by the app's copy of its creator
// (o.TokenStatusCreator).
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import o.TokenStatusCreator;

public final class TokenStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenStatus> CREATOR = new TokenStatusCreator();

    final TokenDetails field2;
    final int field3;
    final boolean field4;

    public TokenStatus(TokenDetails field2, int field3, boolean field4) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, field2, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, field3);
        SafeParcelWriter.writeBoolean(parcel, 4, field4);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
