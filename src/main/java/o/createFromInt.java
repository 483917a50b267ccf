package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class createFromInt {
    private static final ClassLoader CLASS_LOADER = createFromInt.class.getClassLoader();

    private createFromInt() {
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

    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        // A null interface is still written, as a null binder, so the reader stays aligned.
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }
}
