package o;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The parcelable base of the safe-parcel classes (play-services-basement's AbstractSafeParcelable) and of the scan
 * components; it adds no fields of its own to the parcel.
 */
public abstract class BaseParcelable extends AbstractSafeParcelable {
    public BaseParcelable() {
    }

    public BaseParcelable(Parcel parcel) {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
