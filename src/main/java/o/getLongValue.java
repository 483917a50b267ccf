package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class getLongValue extends getBinaryValue implements Parcelable, Serializable {
    public static final Creator<getLongValue> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new getLongValue(parcel.readInt());
        }

        public final Object[] newArray(int i) {
            return new getLongValue[i];
        }
    };
    public int value;

    public final int describeContents() {
        return 0;
    }

    public getLongValue(int i) {
        this.value = i;
    }

    public getLongValue() {
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.value);
    }
}
