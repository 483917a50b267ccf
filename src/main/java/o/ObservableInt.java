/*
 * Holds an int in a public field and parcels it as a single int. CREATOR reads back exactly what
 * writeToParcel writes.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class ObservableInt extends BaseObservable implements Parcelable, Serializable {
    public static final Creator<ObservableInt> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new ObservableInt(parcel.readInt());
        }

        public final Object[] newArray(int i) {
            return new ObservableInt[i];
        }
    };
    public int value;

    public final int describeContents() {
        return 0;
    }

    public ObservableInt(int i) {
        this.value = i;
    }

    /**
     * The no-argument form leaves value at 0.
     */
    public ObservableInt() {
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.value);
    }
}
