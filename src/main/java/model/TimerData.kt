/*
 * A plain parcelable pair of strings with no base class. Both parts are written in order and read
 * back in that same order, and describeContents returns 0.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class TimerData() : Parcelable {
    /**
     * Not parceled, so a rebuilt instance holds its initial value.
     */
    var timerData: String = "TimerData"

    /**
     * Both parts must be set before writeToParcel, which throws on reading an unset one.
     */
    lateinit var firstPart: String
    lateinit var secondPart: String

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstPart)
        dest.writeString(secondPart)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(source: Parcel) : this() {
        firstPart = source.readString() ?: ""
        secondPart = source.readString() ?: ""
    }

    override fun toString(): String {
        return "TimerData"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimerData> = object : Parcelable.Creator<TimerData> {
            override fun createFromParcel(source: Parcel): TimerData {
                return TimerData(source)
            }

            override fun newArray(size: Int): Array<TimerData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
