// Stand-in for the wallet API's token details record (com.google.android.gms.tapandpay.firstparty.TokenDetails, served by no
// registry): field ids 1-6 as the app's copy of its creator (app.TokenDetailsCreator) reads them.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.TokenDetailsCreator;
import app.TokenMetadata;

public final class TokenDetails extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TokenDetails> CREATOR = new TokenDetailsCreator();

    final String field1;
    final byte[] field2;
    final int field3;
    final TokenStatus field4;
    final String field5;
    final TokenMetadata field6;

    public TokenDetails(String field1, byte[] field2, int field3, TokenStatus field4, String field5, TokenMetadata field6) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, field1, false);
        SafeParcelWriter.writeByteArray(parcel, 2, field2, false);
        SafeParcelWriter.writeInt(parcel, 3, field3);
        SafeParcelWriter.writeParcelable(parcel, 4, field4, flags, false);
        SafeParcelWriter.writeString(parcel, 5, field5, false);
        SafeParcelWriter.writeParcelable(parcel, 6, field6, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
