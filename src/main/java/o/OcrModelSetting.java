package o;

import android.os.Parcel;

/** An OCR option of the scanning engine, read back from a parcel by o.OcrModelCreator. */
public final class OcrModelSetting {
    OcrModelSetting(Parcel parcel, byte marker) {
    }
}
