/*
 * Recreates MinimumLineHeight through its Parcel constructor and allocates empty typed arrays for
 * Parcel array reads.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class MinimumLineHeightCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MinimumLineHeight[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new MinimumLineHeight(source);
    }
}
