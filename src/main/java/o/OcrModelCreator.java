/*
 * Android Parcelable.Creator for OcrModelSetting. Unparcelling calls the two-argument constructor
 * with the parcel and a byte 0, and newArray allocates a typed array.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class OcrModelCreator implements Parcelable.Creator<OcrModelSetting> {
    OcrModelCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final OcrModelSetting[] newArray(int size) {
        return new OcrModelSetting[size];
    }

    @Override // android.os.Parcelable.Creator
    public final OcrModelSetting createFromParcel(Parcel parcel) {
        return new OcrModelSetting(parcel, (byte) 0);
    }
}
