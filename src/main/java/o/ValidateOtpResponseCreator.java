package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link ValidateOtpResponse} from the parcel its writeToParcel filled.
 */
public final class ValidateOtpResponseCreator implements Parcelable.Creator<ValidateOtpResponse> {
    @Override
    public ValidateOtpResponse createFromParcel(Parcel parcel) {
        return new ValidateOtpResponse(parcel);
    }

    @Override
    public ValidateOtpResponse[] newArray(int size) {
        return new ValidateOtpResponse[size];
    }
}
