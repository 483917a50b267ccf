// Stand-in for the wallet API's contactless setup item (com.google.android.gms.tapandpay.firstparty.ContactlessSetupItem, served by
// no registry): two ints under field ids 1 and 2, read back by the app's copy of its creator (o.ContactlessSetupItemCreator).
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import o.ContactlessSetupItemCreator;

public final class ContactlessSetupItem extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ContactlessSetupItem> CREATOR = new ContactlessSetupItemCreator();

    final int field1;
    final int field2;

    public ContactlessSetupItem(int field1, int field2) {
        this.field1 = field1;
        this.field2 = field2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, field1);
        SafeParcelWriter.writeInt(parcel, 2, field2);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
