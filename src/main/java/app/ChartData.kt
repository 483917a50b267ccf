/*
 * Provides a Parcelable base for chart data whose reset and validate hooks do nothing here.
 * writeToParcel writes nothing and the parcel constructor reads nothing, so a round trip yields a
 * fresh instance with the default name.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ChartData() : Parcelable {
    @JvmField
    var name = "ChartData"

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ChartData"
    }

    open fun reset(): Unit {

    }

    open fun validate() {}

    companion object CREATOR : Parcelable.Creator<ChartData> {
        override fun createFromParcel(parcel: Parcel): ChartData {
            return ChartData(parcel)
        }

        override fun newArray(size: Int): Array<ChartData?> {
            return arrayOfNulls(size)
        }
    }
}
