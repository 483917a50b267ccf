/*
 * Rebuilds an AccountInfo from a parcel. It reads field headers until the parcel position reaches
 * the object's end, keeps fields 2 and 3 as strings, and hands every other id, field 1 included,
 * to skipField. newArray returns the typed array that the Parcelable contract asks for.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.AccountInfo;

public final class AccountInfoCreator implements Parcelable.Creator<AccountInfo> {
    @Override
    public final AccountInfo createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        String field2 = null;
        String field3 = null;
        // A field that is not in the parcel stays null, and if an id repeats, the later value
        // overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.fieldId(header)) {
                case 1:
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new AccountInfo(field2, field3);
    }

    @Override
    public final AccountInfo[] newArray(int i) {
        return new AccountInfo[i];
    }
}
