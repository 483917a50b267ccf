package o;

import android.os.Parcel;

/** An OCR option of the scanning engine, read back from a parcel by o.MinimumLineHeightCreator. */
public final class MinimumLineHeight {
    MinimumLineHeight(Parcel parcel) {
    }
}
