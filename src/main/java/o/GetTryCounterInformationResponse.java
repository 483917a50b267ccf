/*
 * Parcelable response with try and lockout counters and a lockedOutUntil string. writeToParcel and
 * the Parcel constructor handle the five fields in the same fixed order through
 * BaseTransientBottomBarBehavior's typed-value helpers, so adding a field means changing both in
 * step. clone copies the five fields into a fresh instance.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ParcelableRequest;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class GetTryCounterInformationResponse implements ParcelableRequest {
    public Integer currentTryCounter;
    public Integer maxTryCounter;
    public Integer currentLockoutCounter;
    public Integer maxLockoutTryCounter;
    public String lockedOutUntil;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy'T'HH:mm:ss.SSSZZZZ", Locale.US);

    static {
        // Instantiated for its side effects when this class is loaded.
        new ResponseInitializer();
    }

    @Override
    public final String toString() {
        // Lists the five response fields only; dateFormat is left out.
        return "GetTryCounterInformationResponse{currentTryCounter=" + this.currentTryCounter + ", maxTryCounter=" + this.maxTryCounter + ", currentLockoutCounter=" + this.currentLockoutCounter + ", maxLockoutTryCounter=" + this.maxLockoutTryCounter + ", lockedOutUntil=" + this.lockedOutUntil + '}';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Order here (current try, max try, current lockout, max lockout, lockedOutUntil) must
        // match the reads in the Parcel constructor.
        BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.currentTryCounter);
        BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.maxTryCounter);
        BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.currentLockoutCounter);
        BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.maxLockoutTryCounter);
        BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.lockedOutUntil);
    }

    @Override
    protected final Object clone() {
        // Builds the copy through the no-argument constructor instead of super.clone, so the class
        // needs no Cloneable, and the copy gets its own dateFormat.
        GetTryCounterInformationResponse copy = new GetTryCounterInformationResponse();
        copy.currentTryCounter = this.currentTryCounter;
        copy.maxTryCounter = this.maxTryCounter;
        copy.currentLockoutCounter = this.currentLockoutCounter;
        copy.maxLockoutTryCounter = this.maxLockoutTryCounter;
        copy.lockedOutUntil = this.lockedOutUntil;
        return copy;
    }

    /**
     * Reads the values back in write order. A parcel written in another order fails here with a
     * ClassCastException or assigns values to the wrong fields.
     */
    public GetTryCounterInformationResponse(Parcel parcel) {
        this.currentTryCounter = (Integer) BaseTransientBottomBarBehavior.readTypedValue(parcel);
        this.maxTryCounter = (Integer) BaseTransientBottomBarBehavior.readTypedValue(parcel);
        this.currentLockoutCounter = (Integer) BaseTransientBottomBarBehavior.readTypedValue(parcel);
        this.maxLockoutTryCounter = (Integer) BaseTransientBottomBarBehavior.readTypedValue(parcel);
        this.lockedOutUntil = (String) BaseTransientBottomBarBehavior.readTypedValue(parcel);
    }

    public GetTryCounterInformationResponse() {
    }
}
