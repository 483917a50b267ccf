/*
 * Parcelable holder for a single Boolean value. writeToParcel and the Parcel constructor both go
 * through BaseTransientBottomBarBehavior's typed-value helpers, so the read side expects exactly
 * what writeTypedValue wrote, and it casts the result to Boolean. CREATOR is the static field
 * Android looks up when unparcelling. clone makes a new instance that shares the same immutable
 * Boolean reference.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ParcelableRequest;

public final class ValidateOtpResponse implements ParcelableRequest {
    public Boolean value;

    public static final ValidateOtpResponseCreator CREATOR;

    static {
        CREATOR = new ValidateOtpResponseCreator();
    }

    @Override // hr.telleza.android.crypto.ParcelableRequest, android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ValidateOtpResponse";
    }

    @Override // hr.telleza.android.crypto.ParcelableRequest
    public final Object clone() {
        ValidateOtpResponse validateOtpResponse = new ValidateOtpResponse();
        validateOtpResponse.value = this.value;
        return validateOtpResponse;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.value);
    }

    public ValidateOtpResponse(Parcel parcel) {
        this.value = (Boolean) BaseTransientBottomBarBehavior.readTypedValue(parcel);
    }

    public ValidateOtpResponse() {
    }
}
