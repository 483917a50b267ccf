/*
 * Parcelable response carrying one string value, which BaseTransientBottomBarBehavior's
 * typed-value helpers read and write in matching form.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ParcelableRequest;

public final class EnrollResponse implements ParcelableRequest {
    public String value;

    /**
     * Android's Parcel looks up this public static field to recreate instances.
     */
    public static final EnrollResponseCreator CREATOR;

    static {
        CREATOR = new EnrollResponseCreator();
    }

    public EnrollResponse(Parcel in) {
        this.value = (String) BaseTransientBottomBarBehavior.readTypedValue(in);
    }

    public EnrollResponse() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        BaseTransientBottomBarBehavior.writeTypedValue(dest, this.value);
    }

    @Override
    public final String toString() {
        return "EnrollMobileTokenOnAnotherDeviceResponse";
    }

    /**
     * Copies the reference to value, which is safe to share because strings are immutable.
     */
    @Override
    public final Object clone() {
        EnrollResponse target = new EnrollResponse();
        target.value = this.value;
        return target;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
