package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link ActivateTokenResponse} from the parcel its writeToParcel filled.
 */
public final class ActivateTokenResponseCreator implements Parcelable.Creator<ActivateTokenResponse> {
    @Override
    public ActivateTokenResponse createFromParcel(Parcel parcel) {
        return new ActivateTokenResponse(parcel);
    }

    @Override
    public ActivateTokenResponse[] newArray(int size) {
        return new ActivateTokenResponse[size];
    }
}
