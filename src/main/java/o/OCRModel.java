package o;

import android.os.Parcel;

/** An OCR option of the scanning engine, read back from a parcel by o.OCRModelParcelCreator. */
public final class OCRModel {
    OCRModel(Parcel parcel) {
    }
}
