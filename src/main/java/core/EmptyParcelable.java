package core;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelWriter;

/**
 * A parcelable object with no fields: written as an empty object header.
 */
public final class EmptyParcelable implements Parcelable {
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new EmptyParcelableCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel));
    }
}
