/*
 * Parcelable.Creator that rebuilds OCRModel objects through OCRModel's Parcel constructor and
 * makes OCRModel arrays of the requested length.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class OCRModelParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new OCRModel[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new OCRModel(parcel);
    }
}
