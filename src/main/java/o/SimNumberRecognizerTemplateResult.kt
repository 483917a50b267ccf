package o

import android.os.Parcel
import android.os.Parcelable

/**
 * All parcelled state lives in ScanData. dateValue is not written and resets to its default on
 * read.
 */
open class SimNumberRecognizerTemplateResult : ScanData {
    var dateValue = "ScanDataDate"

    final override fun typeName(): String = dateValue


    override fun toString(): String {
        return "ScanDataDate"
    }


    override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
    }

    /**
     * Final, so subclasses cannot change the inherited validation.
     */
    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimNumberRecognizerTemplateResult> {
            override fun newArray(p0: Int): Array<SimNumberRecognizerTemplateResult?> {
                return arrayOfNulls(p0)
            }

            override fun createFromParcel(p0: Parcel): SimNumberRecognizerTemplateResult {
                return SimNumberRecognizerTemplateResult(p0)
            }
        }
    }

    constructor() : super()

    constructor(p0: Parcel) : super(p0)
}
