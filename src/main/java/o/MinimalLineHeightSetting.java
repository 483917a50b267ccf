package o;

import android.os.Parcel;

/** An OCR option of the scanning engine, read back from a parcel by o.MinimalLineHeightCreator. */
public final class MinimalLineHeightSetting {
    MinimalLineHeightSetting(Parcel parcel) {
    }
}
