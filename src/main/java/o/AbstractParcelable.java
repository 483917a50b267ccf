package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** The safe-parcel base of the play-services parcelables (play-services-basement's AbstractSafeParcelable). */
public abstract class AbstractParcelable extends AbstractSafeParcelable {
}
