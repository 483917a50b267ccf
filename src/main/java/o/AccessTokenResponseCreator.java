package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link AccessTokenResponse} from the parcel its writeToParcel filled.
 */
public final class AccessTokenResponseCreator implements Parcelable.Creator<AccessTokenResponse> {
    @Override
    public AccessTokenResponse createFromParcel(Parcel parcel) {
        return new AccessTokenResponse(parcel);
    }

    @Override
    public AccessTokenResponse[] newArray(int size) {
        return new AccessTokenResponse[size];
    }
}
