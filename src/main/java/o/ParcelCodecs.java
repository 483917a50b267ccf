package o;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodecs {
    private static final ClassLoader CLASS_LOADER = ParcelCodecs.class.getClassLoader();

    private ParcelCodecs() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        T t = null;
        // A leading int flags presence: 0 yields null and reads nothing more; any other value
        // means the object's data follows.
        if (parcel.readInt() != 0) {
            t = (T) creator.createFromParcel(parcel);
        }
        return t;
    }

    // Counterpart of readParcelable: a presence int, then the object's own data.
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    // Called after the last argument is read: data left over means the sides disagree on the layout.
    public static void finishRead(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        // A null interface is still written, as a null binder, so the reader stays aligned.
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }
}
