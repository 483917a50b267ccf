package o;

import android.os.Parcel;

/** An OCR option of the scanning engine, read back from a parcel by o.WordProcessingCreator. */
public final class WordProcessing {
    WordProcessing(Parcel parcel) {
    }
}
