package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link TypedToken} from the parcel its writeToParcel filled.
 */
public final class TypedTokenCreator implements Parcelable.Creator<TypedToken> {
    @Override
    public TypedToken createFromParcel(Parcel parcel) {
        return new TypedToken(parcel);
    }

    @Override
    public TypedToken[] newArray(int size) {
        return new TypedToken[size];
    }
}
