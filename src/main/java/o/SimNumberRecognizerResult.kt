/*
 * A ReadingFormat subtype with no parcelled state of its own. Writing and reading go through
 * ReadingFormat, and CREATOR restores instances through the Parcel constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class SimNumberRecognizerResult : ReadingFormat {
    /**
     * Neither written nor read, so after unparcelling it holds its default, whatever value it had
     * before.
     */
    var formatName = "ReadingFormatNumberDigits"


    override fun toString(): String {
        return "ReadingFormatNumberDigits"
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimNumberRecognizerResult> {
            override fun newArray(size: Int): Array<SimNumberRecognizerResult?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): SimNumberRecognizerResult {
                return SimNumberRecognizerResult(parcel)
            }
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)
}
