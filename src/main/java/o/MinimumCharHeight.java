package o;

import android.os.Parcel;

/** An OCR option of the scanning engine, read back from a parcel by o.MinimumCharHeightCreator. */
public final class MinimumCharHeight {
    MinimumCharHeight(Parcel parcel) {
    }
}
