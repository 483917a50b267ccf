/*
 * Holds one bar segment and carries it through a Parcel. The parcel order is percent, then
 * startColor, then a presence flag followed by endColor only when it is set, and the Parcel
 * constructor reads in that same order. typeName is not written, so a parcelled copy keeps the
 * default.
 */
package o

import android.os.Parcel
import android.os.Parcelable

/** One bar of a stacked bar series: its share in percent, filled from startColor to endColor (none: flat). */
open class ChartBar() : Parcelable {
    @JvmField
    var typeName: String = "ChartBar"

    @JvmField
    var percent: Double = 0.0

    lateinit var startColor: String

    @JvmField
    var endColor: String? = null

    constructor(parcel: Parcel) : this() {
        percent = parcel.readDouble()
        // A null string read back becomes empty, which keeps the lateinit property initialised.
        startColor = parcel.readString() ?: ""
        endColor = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(percent)
        parcel.writeString(startColor)
        if (endColor != null) {
            parcel.writeInt(1)
            parcel.writeString(endColor)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "ChartBar"

    companion object CREATOR : Parcelable.Creator<ChartBar> {
        override fun createFromParcel(parcel: Parcel): ChartBar = ChartBar(parcel)

        override fun newArray(size: Int): Array<ChartBar?> = arrayOfNulls(size)
    }
}
