package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link RecoverTokenResponse} from the parcel its writeToParcel filled.
 */
public final class RecoverTokenResponseCreator implements Parcelable.Creator<RecoverTokenResponse> {
    @Override
    public RecoverTokenResponse createFromParcel(Parcel parcel) {
        return new RecoverTokenResponse(parcel);
    }

    @Override
    public RecoverTokenResponse[] newArray(int size) {
        return new RecoverTokenResponse[size];
    }
}
