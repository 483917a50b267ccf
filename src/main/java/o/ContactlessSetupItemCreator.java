/*
 * Rebuilds a ContactlessSetupItem from a field-tagged parcel and creates typed arrays of it.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.ContactlessSetupItem;

public final class ContactlessSetupItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The header gives the position where this object's fields end, and fields are read until
        // the parcel reaches it.
        int end = ParcelReader.readObjectHeader(parcel);
        int field2 = 0;
        int field1 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.fieldId(header);
            if (fieldId == 1) {
                field1 = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                field2 = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Field 1 always goes first and field 2 second, whatever order they arrived in.
        return new ContactlessSetupItem(field1, field2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ContactlessSetupItem[size];
    }
}
