/*
 * Carries an overview chart's bars across a Parcel. writeToParcel writes only the series list, and
 * the Parcel constructor, reached through CREATOR, reads that list back, so typeName keeps its
 * default after reading.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import app.ChartData
import o.BarSeries

/** Chart data of the bar overview charts: series of bars, each series with its label. */
open class BarOverviewChartData() : ChartData() {
    @JvmField
    var typeName: String = "BarOverviewChartData"

    var series: List<BarSeries> = emptyList()

    constructor(parcel: Parcel) : this() {
        // A missing list in the parcel becomes an empty list, so series is never null.
        series = parcel.createTypedArrayList(BarSeries.CREATOR) ?: emptyList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(series)
    }

    override fun toString(): String = "BarOverviewChartData"

    companion object CREATOR : Parcelable.Creator<BarOverviewChartData> {
        override fun createFromParcel(parcel: Parcel): BarOverviewChartData = BarOverviewChartData(parcel)

        override fun newArray(size: Int): Array<BarOverviewChartData?> = arrayOfNulls(size)
    }
}
