package o;

import android.os.Parcel;

/** An OCR model, read back from a parcel by DeepOCRModelCreator. */
public final class DeepOCRModel {
    DeepOCRModel(Parcel parcel) {
    }
}
