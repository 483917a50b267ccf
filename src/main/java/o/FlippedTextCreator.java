/*
 * Android Parcelable.Creator for FlippedTextSetting. createFromParcel hands the parcel to the
 * setting's Parcel constructor, and newArray allocates a typed array of the requested size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class FlippedTextCreator implements Parcelable.Creator<FlippedTextSetting> {
    FlippedTextCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final FlippedTextSetting[] newArray(int size) {
        return new FlippedTextSetting[size];
    }

    @Override // android.os.Parcelable.Creator
    public final FlippedTextSetting createFromParcel(Parcel parcel) {
        return new FlippedTextSetting(parcel);
    }
}
