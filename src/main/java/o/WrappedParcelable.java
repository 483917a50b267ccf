package o;

import android.os.Parcel;
import android.os.Parcelable;

/** The value that o.ParcelWrapper parcels as its field 1; it carries no fields of its own. */
public final class WrappedParcelable implements Parcelable {
    public static final Creator<WrappedParcelable> CREATOR = new Creator<WrappedParcelable>() {
        @Override
        public WrappedParcelable createFromParcel(Parcel parcel) {
            return new WrappedParcelable();
        }

        @Override
        public WrappedParcelable[] newArray(int size) {
            return new WrappedParcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
