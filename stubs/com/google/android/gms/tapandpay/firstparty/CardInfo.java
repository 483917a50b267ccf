// Stand-in for the wallet API's card record (com.google.android.gms.tapandpay.firstparty.CardInfo, served by no registry):
// the fields under ids 2-40 as the app's copy of its creator (app.CardInfoCreator) reads them, written back under the same ids.
package com.google.android.gms.tapandpay.firstparty;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

import app.CardField12;
import app.CardField15;
import app.CardField22;
import app.CardField23;
import app.CardField25Item;
import app.CardField27Item;
import app.CardField36;
import app.CardInfoCreator;

public final class CardInfo extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CardInfo> CREATOR = new CardInfoCreator();

    final String field2;
    final byte[] field3;
    final String field4;
    final String field5;
    final int field6;
    final TokenStatus field7;
    final String field8;
    final Uri field9;
    final int field10;
    final int field11;
    final CardField12 field12;
    final String field13;
    final CardField15 field15;
    final String field16;
    final byte[] field17;
    final int field18;
    final int field20;
    final int field21;
    final CardField22 field22;
    final CardField23 field23;
    final String field24;
    final CardField25Item[] field25;
    final boolean field26;
    final ArrayList<CardField27Item> field27;
    final boolean field28;
    final boolean field29;
    final long field30;
    final long field31;
    final boolean field32;
    final long field33;
    final String field34;
    final String field35;
    final CardField36 field36;
    final int field37;
    final boolean field38;
    final String field39;
    final int field40;

    @SuppressWarnings("unchecked")
    public CardInfo(String field2, byte[] field3, String field4, String field5, int field6, TokenStatus field7, String field8, Uri field9, int field10, int field11, CardField12 field12, String field13, CardField15 field15, String field16, byte[] field17, int field18, int field20, int field21, CardField22 field22, CardField23 field23, String field24, CardField25Item[] field25, boolean field26, ArrayList field27, boolean field28, boolean field29, long field30, long field31, boolean field32, long field33, String field34, String field35, CardField36 field36, int field37, boolean field38, String field39, int field40) {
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
        this.field15 = field15;
        this.field16 = field16;
        this.field17 = field17;
        this.field18 = field18;
        this.field20 = field20;
        this.field21 = field21;
        this.field22 = field22;
        this.field23 = field23;
        this.field24 = field24;
        this.field25 = field25;
        this.field26 = field26;
        this.field27 = field27;
        this.field28 = field28;
        this.field29 = field29;
        this.field30 = field30;
        this.field31 = field31;
        this.field32 = field32;
        this.field33 = field33;
        this.field34 = field34;
        this.field35 = field35;
        this.field36 = field36;
        this.field37 = field37;
        this.field38 = field38;
        this.field39 = field39;
        this.field40 = field40;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, field2, false);
        SafeParcelWriter.writeByteArray(parcel, 3, field3, false);
        SafeParcelWriter.writeString(parcel, 4, field4, false);
        SafeParcelWriter.writeString(parcel, 5, field5, false);
        SafeParcelWriter.writeInt(parcel, 6, field6);
        SafeParcelWriter.writeParcelable(parcel, 7, field7, flags, false);
        SafeParcelWriter.writeString(parcel, 8, field8, false);
        SafeParcelWriter.writeParcelable(parcel, 9, field9, flags, false);
        SafeParcelWriter.writeInt(parcel, 10, field10);
        SafeParcelWriter.writeInt(parcel, 11, field11);
        SafeParcelWriter.writeParcelable(parcel, 12, field12, flags, false);
        SafeParcelWriter.writeString(parcel, 13, field13, false);
        SafeParcelWriter.writeParcelable(parcel, 15, field15, flags, false);
        SafeParcelWriter.writeString(parcel, 16, field16, false);
        SafeParcelWriter.writeByteArray(parcel, 17, field17, false);
        SafeParcelWriter.writeInt(parcel, 18, field18);
        SafeParcelWriter.writeInt(parcel, 20, field20);
        SafeParcelWriter.writeInt(parcel, 21, field21);
        SafeParcelWriter.writeParcelable(parcel, 22, field22, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 23, field23, flags, false);
        SafeParcelWriter.writeString(parcel, 24, field24, false);
        SafeParcelWriter.writeTypedArray(parcel, 25, field25, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 26, field26);
        SafeParcelWriter.writeTypedList(parcel, 27, field27, false);
        SafeParcelWriter.writeBoolean(parcel, 28, field28);
        SafeParcelWriter.writeBoolean(parcel, 29, field29);
        SafeParcelWriter.writeLong(parcel, 30, field30);
        SafeParcelWriter.writeLong(parcel, 31, field31);
        SafeParcelWriter.writeBoolean(parcel, 32, field32);
        SafeParcelWriter.writeLong(parcel, 33, field33);
        SafeParcelWriter.writeString(parcel, 34, field34, false);
        SafeParcelWriter.writeString(parcel, 35, field35, false);
        SafeParcelWriter.writeParcelable(parcel, 36, field36, flags, false);
        SafeParcelWriter.writeInt(parcel, 37, field37);
        SafeParcelWriter.writeBoolean(parcel, 38, field38);
        SafeParcelWriter.writeString(parcel, 39, field39, false);
        SafeParcelWriter.writeInt(parcel, 40, field40);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
