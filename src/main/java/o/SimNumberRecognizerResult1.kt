package o

import android.os.Parcel
import android.os.Parcelable

/**
 * All parcelled state lives in ScanData. valueName is not written and resets to its default on
 * read.
 */
open class SimNumberRecognizerResult1 : ScanData {
    var valueName = "ScanDataAccountNumber"

    final override fun typeName(): String = valueName


    override fun toString(): String {
        return "ScanDataAccountNumber"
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
        val CREATOR = object : Parcelable.Creator<SimNumberRecognizerResult1> {
            override fun newArray(p0: Int): Array<SimNumberRecognizerResult1?> {
                return arrayOfNulls(p0)
            }

            override fun createFromParcel(p0: Parcel): SimNumberRecognizerResult1 {
                return SimNumberRecognizerResult1(p0)
            }
        }
    }

    constructor() : super()

    constructor(p0: Parcel) : super(p0)
}
