/*
 * Holds two booleans as a Parcelable value. Equality and hashing both use the pair, and
 * writeToParcel emits the two flags as tagged fields inside a header-framed block.
 */
package app;

import o.ParcelableBase;
import o.ObjectUtils;
import o.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagPairParcel extends ParcelableBase {
    public static final Parcelable.Creator<FlagPairParcel> CREATOR = new FailingCreator();
    private boolean secondFlag;
    private boolean firstFlag;

    private FlagPairParcel() {
    }

    FlagPairParcel(boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FlagPairParcel) {
            FlagPairParcel flagPairParcel = (FlagPairParcel) other;
            // Both flags must match, so (true, false) and (false, true) differ even though each
            // holds one true flag.
            if (ObjectUtils.equal(Boolean.valueOf(this.firstFlag), Boolean.valueOf(flagPairParcel.firstFlag)) && ObjectUtils.equal(Boolean.valueOf(this.secondFlag), Boolean.valueOf(flagPairParcel.secondFlag))) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same two values that equals compares, so equal pairs get equal hashes.
        return ObjectUtils.hash(Boolean.valueOf(this.firstFlag), Boolean.valueOf(this.secondFlag));
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The position from beginHeader goes to finishHeader, so every field write must sit
        // between these two calls. A reader sees firstFlag under id 1 and secondFlag under id 2.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBooleanField(parcel, 1, this.firstFlag);
        ParcelWriter.writeBooleanField(parcel, 2, this.secondFlag);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
