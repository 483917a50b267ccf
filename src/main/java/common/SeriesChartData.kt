/*
 * Chart data holding a list of bar series, parcelled as a count followed by each series tagged
 * with its class name. The parcel constructor reads the count and then that many typed series, so
 * it and writeToParcel must keep the same order.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import app.ChartData
import o.ChartDataBars
import o.readTypedParcelable

/** Chart data made of series (the bar category chart shows the first one). */
open class SeriesChartData() : ChartData() {
    @JvmField
    var typeName: String = "SeriesChartData"

    var series: List<ChartDataBars> = emptyList()

    constructor(parcel: Parcel) : this() {
        val items = ArrayList<ChartDataBars>()
        // A count of zero gives an empty series list; a count of 2 reads two typed series.
        repeat(parcel.readInt()) { items += parcel.readTypedParcelable<ChartDataBars>() }
        series = items
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(series.size)
        series.forEach {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
    }

    override fun toString(): String = "SeriesChartData"

    companion object CREATOR : Parcelable.Creator<SeriesChartData> {
        override fun createFromParcel(parcel: Parcel): SeriesChartData = SeriesChartData(parcel)

        override fun newArray(size: Int): Array<SeriesChartData?> = arrayOfNulls(size)
    }
}
