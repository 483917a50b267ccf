package app;

import android.os.Parcel;
import android.os.Parcelable;

/** A part of an app.ParcelData; its users read no fields of it, so it parcels as an empty object. */
public final class ParcelValue implements Parcelable {
    public static final Parcelable.Creator<ParcelValue> CREATOR = new Parcelable.Creator<ParcelValue>() {
        @Override
        public ParcelValue createFromParcel(Parcel parcel) {
            return new ParcelValue();
        }

        @Override
        public ParcelValue[] newArray(int size) {
            return new ParcelValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
