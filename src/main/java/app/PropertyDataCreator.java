/*
 * Rebuilds a PropertyData from a parcel laid out as tagged fields. It reads the object's end
 * position, then walks the field headers up to it, keeping an int, a DelegateData and two binders
 * by field id. Fields with any other id are passed over rather than rejected.
 */
package app;

import o.ParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class PropertyDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PropertyData[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        // Field 1 defaults to 1 when the parcel lacks it; the other three stay null.
        int i = 1;
        DelegateData delegateData = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                delegateData = ParcelReader.readParcelable(parcel, header, DelegateData.CREATOR);
            } else if (fieldId == 3) {
                iBinder2 = ParcelReader.readBinder(parcel, header);
            } else if (fieldId != 4) {
                // Any id other than 1 to 4 is skipped, so the loop still advances past it.
                ParcelReader.skipField(parcel, header);
            } else {
                // Field 4 lands in iBinder, the fourth constructor argument, while field 3 fills
                // iBinder2, the third.
                iBinder = ParcelReader.readBinder(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new PropertyData(i, delegateData, iBinder2, iBinder);
    }
}
