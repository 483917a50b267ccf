package o

import android.os.Parcel
import android.os.Parcelable

/**
 * All parcelled state lives in ReadingFormat. formatName is not written and resets to its default
 * on read.
 */
open class SimNumberRecognizerResult : ReadingFormat {
    var formatName = "ReadingFormatNumberDigits"


    override fun toString(): String {
        return "ReadingFormatNumberDigits"
    }


    override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimNumberRecognizerResult> {
            override fun newArray(p0: Int): Array<SimNumberRecognizerResult?> {
                return arrayOfNulls(p0)
            }

            override fun createFromParcel(p0: Parcel): SimNumberRecognizerResult {
                return SimNumberRecognizerResult(p0)
            }
        }
    }

    constructor() : super()

    constructor(p0: Parcel) : super(p0)
}
