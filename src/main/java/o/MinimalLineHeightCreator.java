/*
 * Android Parcelable.Creator for MinimalLineHeightSetting. Each object is rebuilt through the
 * setting's own Parcel constructor, and newArray returns an array of the requested size filled
 * with nulls.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class MinimalLineHeightCreator implements Parcelable.Creator<MinimalLineHeightSetting> {
    MinimalLineHeightCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final MinimalLineHeightSetting[] newArray(int size) {
        return new MinimalLineHeightSetting[size];
    }

    @Override // android.os.Parcelable.Creator
    public final MinimalLineHeightSetting createFromParcel(Parcel parcel) {
        return new MinimalLineHeightSetting(parcel);
    }
}
