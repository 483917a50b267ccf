// Stand-in for the wallet API's user address (com.google.android.gms.tapandpay.issuer.UserAddress, served by no registry): strings
// under field ids 2-16 with a boolean at 14, as the app's copy of its creator (o.UserAddressCreator) reads them back.
package com.google.android.gms.tapandpay.issuer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import o.UserAddressCreator;

/**
 * The public class is built through newBuilder() and read through getters. This stub has neither,
 * only a public constructor in field-id order, and its fields are package-private, so code outside
 * the package cannot read them.
 */
public final class UserAddress extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<UserAddress> CREATOR = new UserAddressCreator();

    final String field2;
    final String field3;
    final String field4;
    final String field5;
    final String field6;
    final String field7;
    final String field8;
    final String field9;
    final String field10;
    final String field11;
    final String field12;
    final String field13;
    final boolean field14;
    final String field15;
    final String field16;

    public UserAddress(String field2, String field3, String field4, String field5, String field6, String field7, String field8, String field9, String field10, String field11, String field12, String field13, boolean field14, String field15, String field16) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, field2, false);
        SafeParcelWriter.writeString(parcel, 3, field3, false);
        SafeParcelWriter.writeString(parcel, 4, field4, false);
        SafeParcelWriter.writeString(parcel, 5, field5, false);
        SafeParcelWriter.writeString(parcel, 6, field6, false);
        SafeParcelWriter.writeString(parcel, 7, field7, false);
        SafeParcelWriter.writeString(parcel, 8, field8, false);
        SafeParcelWriter.writeString(parcel, 9, field9, false);
        SafeParcelWriter.writeString(parcel, 10, field10, false);
        SafeParcelWriter.writeString(parcel, 11, field11, false);
        SafeParcelWriter.writeString(parcel, 12, field12, false);
        SafeParcelWriter.writeString(parcel, 13, field13, false);
        SafeParcelWriter.writeBoolean(parcel, 14, field14);
        SafeParcelWriter.writeString(parcel, 15, field15, false);
        SafeParcelWriter.writeString(parcel, 16, field16, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
