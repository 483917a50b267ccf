package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an {@link OCRToken} from the parcel its writeToParcel filled.
 */
public final class OCRTokenCreator implements Parcelable.Creator<OCRToken> {
    @Override
    public OCRToken createFromParcel(Parcel parcel) {
        return new OCRToken(parcel, (byte) 0);
    }

    @Override
    public OCRToken[] newArray(int size) {
        return new OCRToken[size];
    }
}
