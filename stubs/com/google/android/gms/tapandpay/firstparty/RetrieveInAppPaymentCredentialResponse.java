// Stand-in for the wallet API's in-app payment credential answer
// (com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse, served by no registry): field ids 2-7 as the
// app's copy of its creator (core.CredentialResponseCreator) reads them back.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import core.CredentialResponseCreator;

public final class RetrieveInAppPaymentCredentialResponse extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RetrieveInAppPaymentCredentialResponse> CREATOR = new CredentialResponseCreator();

    final String field2;
    final byte[] field3;
    final int field4;
    final int field5;
    final String field6;
    final String field7;

    public RetrieveInAppPaymentCredentialResponse(String field2, byte[] field3, int field4, int field5, String field6, String field7) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, field2, false);
        SafeParcelWriter.writeByteArray(parcel, 3, field3, false);
        SafeParcelWriter.writeInt(parcel, 4, field4);
        SafeParcelWriter.writeInt(parcel, 5, field5);
        SafeParcelWriter.writeString(parcel, 6, field6, false);
        SafeParcelWriter.writeString(parcel, 7, field7, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
