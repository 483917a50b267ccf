package app;

import android.os.Parcel;
import android.os.Parcelable;

/** One entry of an app.PropertySet; its users read no fields of it, so it parcels as an empty object. */
public final class PropertyEntry implements Parcelable {
    public static final Parcelable.Creator<PropertyEntry> CREATOR = new Parcelable.Creator<PropertyEntry>() {
        @Override
        public PropertyEntry createFromParcel(Parcel parcel) {
            return new PropertyEntry();
        }

        @Override
        public PropertyEntry[] newArray(int size) {
            return new PropertyEntry[size];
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
