// Stand-in for the scanning SDK's DeepOCR engine options that o.DeepOCREngineOptionsCreator rebuilds from a parcel:
// the OCR engine is native (a device), so the options carry no settings and read nothing from the parcel.
package o;

import android.os.Parcel;

public final class DeepOCREngineOptions {
    DeepOCREngineOptions(Parcel source) {
    }
}
