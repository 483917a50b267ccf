package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds BlinkOCREngineOptions objects from a parcel and sizes typed arrays of them.
 */
final class BlinkOCREngineOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BlinkOCREngineOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new BlinkOCREngineOptions(source);
    }
}
