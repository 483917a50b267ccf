package o;

import android.os.Parcel;

/** An OCR option of the scanning engine, read back from a parcel by o.FlippedTextCreator. */
public final class FlippedTextSetting {
    FlippedTextSetting(Parcel parcel) {
    }
}
