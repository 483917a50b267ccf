package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GetTryCounterInformationResponse objects from a parcel and sizes typed arrays of them.
 */
final class GetTryCounterInformationResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new GetTryCounterInformationResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new GetTryCounterInformationResponse(source);
    }
}
