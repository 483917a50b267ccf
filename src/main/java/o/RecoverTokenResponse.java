/*
 * Parcelable response carrying one string value, which BaseTransientBottomBarBehavior's
 * typed-value helpers read and write in matching form.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ParcelableRequest;

public final class RecoverTokenResponse implements ParcelableRequest {
    public String value;

    /**
     * Android's Parcel looks up this public static field to recreate instances.
     */
    public static final RecoverTokenResponseCreator CREATOR;

    static {
        CREATOR = new RecoverTokenResponseCreator();
    }

    public RecoverTokenResponse(Parcel in) {
        this.value = (String) BaseTransientBottomBarBehavior.readTypedValue(in);
    }

    public RecoverTokenResponse() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        BaseTransientBottomBarBehavior.writeTypedValue(dest, this.value);
    }

    @Override
    public final String toString() {
        return "RecoverTokenResponse";
    }

    @Override
    public final Object clone() {
        // Copies the reference to value, which is safe to share because strings are immutable.
        RecoverTokenResponse target = new RecoverTokenResponse();
        target.value = this.value;
        return target;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
