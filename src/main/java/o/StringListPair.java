/*
 * Parcelable carrying a list of strings and a list of TypedPair values. writeToParcel writes the
 * strings and then the typed list, the Parcel constructor reads them back in that same order, and
 * CREATOR lets the platform rebuild instances and arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class StringListPair implements Parcelable {
    public static final Creator<StringListPair> CREATOR = new Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new StringListPair(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            // The array's slots are all null until filled by the caller.
            return new StringListPair[size];
        }
    };
    final List<String> names;
    final List<TypedPair> typedPairs;

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    StringListPair(List<String> names, List<TypedPair> typedPairs) {
        this.names = names;
        this.typedPairs = typedPairs;
    }

    StringListPair(Parcel parcel) {
        // Reads must follow the order writeToParcel uses, or the lists end up misread.
        this.names = parcel.createStringArrayList();
        this.typedPairs = parcel.createTypedArrayList(TypedPair.CREATOR);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.typedPairs);
    }
}
