/*
 * Parcelable response carrying one string value, which BaseTransientBottomBarBehavior's
 * typed-value helpers read and write in matching form.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ParcelableRequest;

public final class MigrateMobileTokenToAnotherDeviceResponse implements ParcelableRequest {
    public String value;

    /**
     * Android's Parcel looks up this public static field to recreate instances.
     */
    public static final MigrateMobileTokenToAnotherDeviceResponseCreator CREATOR;

    static {
        CREATOR = new MigrateMobileTokenToAnotherDeviceResponseCreator();
    }

    public MigrateMobileTokenToAnotherDeviceResponse(Parcel in) {
        // Must read exactly what writeToParcel writes: one typed value, cast here to String.
        this.value = (String) BaseTransientBottomBarBehavior.readTypedValue(in);
    }

    public MigrateMobileTokenToAnotherDeviceResponse() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        BaseTransientBottomBarBehavior.writeTypedValue(dest, this.value);
    }

    @Override
    public final String toString() {
        // Returns a fixed label, so value is not included in the string.
        return "MigrateMobileTokenToAnotherDeviceResponse";
    }

    @Override
    public final Object clone() {
        // Copies the reference to value, which is safe to share because strings are immutable.
        MigrateMobileTokenToAnotherDeviceResponse target = new MigrateMobileTokenToAnotherDeviceResponse();
        target.value = this.value;
        return target;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
