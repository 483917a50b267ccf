/*
 * Rebuilds a CardInfo from a Parcel laid out as tagged fields: ParcelReader reads an object header
 * giving where the object's data ends, then reads one field header at a time, and the field id in
 * that header picks which local receives the value. Every local starts at null, zero or false, so
 * a field missing from the parcel reaches the constructor with that default. Unknown ids are
 * skipped, so a parcel carrying extra ids still reads. The constructor gets the values in
 * ascending id order, not in the order they appeared in the parcel.
 */
package app;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.CardInfo;
import com.google.android.gms.tapandpay.firstparty.TokenStatus;

import java.util.ArrayList;
import o.ParcelReader;

public final class CardInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] field17 = null;
        String field34 = null;
        String field24 = null;
        TokenStatus field7 = null;
        Uri field9 = null;
        String field39 = null;
        CardField12 field12 = null;
        CardField15 field15 = null;
        String field35 = null;
        byte[] field3 = null;
        CardField23 field23 = null;
        String field16 = null;
        CardField25Item[] field25 = null;
        ArrayList field27 = null;
        String field13 = null;
        String field8 = null;
        String field5 = null;
        CardField22 field22 = null;
        long field30 = 0;
        long field31 = 0;
        long field33 = 0;
        CardField36 field36 = null;
        String field4 = null;
        String field2 = null;
        int field6 = 0;
        int field10 = 0;
        int field11 = 0;
        int field18 = 0;
        int field20 = 0;
        int field21 = 0;
        boolean field26 = false;
        boolean field28 = false;
        boolean field29 = false;
        boolean field32 = false;
        boolean field38 = false;
        int field37 = 0;
        int field40 = 0;
        // The returned end is compared with dataPosition, so the loop stops at this object's end
        // even if the parcel holds more data after it.
        int end = ParcelReader.readObjectHeader(parcel);
        // dataPosition moves forward only through a read or skip, which is why every branch,
        // default included, consumes its field; a branch that consumed nothing would loop forever.
        while (parcel.dataPosition() < end) {
            // Each field brings its own id, so fields may arrive in any order, and a repeated id
            // simply overwrites the earlier value.
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readByteArray(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    // Nested parcelables are rebuilt by passing each type's CREATOR to the reader;
                    // field 9 uses the platform's Uri.CREATOR.
                    field7 = ParcelReader.readParcelable(parcel, header, TokenStatus.CREATOR);
                    break;
                case 8:
                    field8 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    field9 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 10:
                    field10 = ParcelReader.readInt(parcel, header);
                    break;
                case 11:
                    field11 = ParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    field12 = ParcelReader.readParcelable(parcel, header, CardField12.CREATOR);
                    break;
                case 13:
                    field13 = ParcelReader.readString(parcel, header);
                    break;
                case 15:
                    field15 = ParcelReader.readParcelable(parcel, header, CardField15.CREATOR);
                    break;
                case 16:
                    field16 = ParcelReader.readString(parcel, header);
                    break;
                case 17:
                    field17 = ParcelReader.readByteArray(parcel, header);
                    break;
                case 18:
                    field18 = ParcelReader.readInt(parcel, header);
                    break;
                case 20:
                    field20 = ParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    field21 = ParcelReader.readInt(parcel, header);
                    break;
                case 22:
                    field22 = ParcelReader.readParcelable(parcel, header, CardField22.CREATOR);
                    break;
                case 23:
                    field23 = ParcelReader.readParcelable(parcel, header, CardField23.CREATOR);
                    break;
                case 24:
                    field24 = ParcelReader.readString(parcel, header);
                    break;
                case 25:
                    // Field 25 becomes a typed array and field 27 an ArrayList, with each element
                    // built by its item type's CREATOR.
                    field25 = ParcelReader.readTypedArray(parcel, header, CardField25Item.CREATOR);
                    break;
                case 26:
                    field26 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 27:
                    field27 = ParcelReader.readTypedList(parcel, header, CardField27Item.CREATOR);
                    break;
                case 28:
                    field28 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 29:
                    field29 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 30:
                    field30 = ParcelReader.readLong(parcel, header);
                    break;
                case 31:
                    field31 = ParcelReader.readLong(parcel, header);
                    break;
                case 32:
                    field32 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 33:
                    field33 = ParcelReader.readLong(parcel, header);
                    break;
                case 34:
                    field34 = ParcelReader.readString(parcel, header);
                    break;
                case 35:
                    field35 = ParcelReader.readString(parcel, header);
                    break;
                case 36:
                    field36 = ParcelReader.readParcelable(parcel, header, CardField36.CREATOR);
                    break;
                case 37:
                    field37 = ParcelReader.readInt(parcel, header);
                    break;
                case 38:
                    field38 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 39:
                    field39 = ParcelReader.readString(parcel, header);
                    break;
                case 40:
                    field40 = ParcelReader.readInt(parcel, header);
                    break;
                // Ids without a case, including 1, 14 and 19 inside the handled range, go through
                // skipField so the position still moves past them; otherwise their contents would
                // be read as the next header.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Called only after the loop has reached or passed end, and given the same end to compare
        // the final position against.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments run by ascending id, 2 through 40 without 14 and 19, and must match the
        // CardInfo constructor's parameter order; swapping two same-typed values such as the many
        // Strings would still compile but mix up the fields.
        return new CardInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field15, field16, field17, field18, field20, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field33, field34, field35, field36, field37, field38, field39, field40);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CardInfo[i];
    }
}
