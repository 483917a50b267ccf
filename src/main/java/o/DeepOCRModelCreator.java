/*
 * Parcelable creator that rebuilds DeepOCRModel instances from a Parcel and allocates arrays of
 * them for unparcelling.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class DeepOCRModelCreator implements Parcelable.Creator {
    DeepOCRModelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DeepOCRModel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DeepOCRModel[i];
    }
}
