package o;

import android.os.Parcel;
import android.os.Parcelable;

/** An entry of o.StringListPair's parcelled list; it carries no fields of its own. */
public final class TypedPair implements Parcelable {
    public static final Creator<TypedPair> CREATOR = new Creator<TypedPair>() {
        @Override
        public TypedPair createFromParcel(Parcel parcel) {
            return new TypedPair();
        }

        @Override
        public TypedPair[] newArray(int size) {
            return new TypedPair[size];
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
