/*
 * Carries a line chart's data across Android parcels: a list of series plus a list of x-axis
 * marks, layered on top of ChartData's own fields. writeToParcel and the parcel constructor must
 * stay in step. Both handle the base fields first, then a count and the series entries, then a
 * count and the mark entries. Both lists are lateinit. validate is the check that both were
 * actually assigned.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import app.ChartData
import app.ChartDataSeries as ChartSeries
import model.ChartAxisMark
import o.ParcelHelper

open class ChartDataLine : ChartData {
    @JvmField
    var typeName: String = "ChartDataLine"
    lateinit var series: List<ChartSeries>
    lateinit var xAxisMarks: List<ChartAxisMark>

    constructor() : super()

    /**
     * A negative count skips creating that list entirely, leaving it unassigned, so validate later
     * reports it as missing.
     */
    constructor(parcel: Parcel) : super(parcel) {
        val seriesCount: Int = parcel.readInt()
        if (seriesCount >= 0) {
            val seriesList = ArrayList<ChartSeries>()
            series = seriesList
            var index = 0
            while (index < seriesCount) {
                seriesList.add(ParcelHelper.readParcelable(parcel))
                index++
            }
        }

        val markCount: Int = parcel.readInt()
        if (markCount >= 0) {
            val markList = ArrayList<ChartAxisMark>()
            xAxisMarks = markList
            var index = 0
            while (index < markCount) {
                markList.add(ParcelHelper.readParcelable(parcel))
                index++
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Each entry is written as its class name followed by the parcelable itself. The
        // constructor reads entries back with ParcelHelper.readParcelable, so this layout must
        // match what that call expects.
        parcel.writeInt(series.size)
        for (item in series) {
            val parcelable = item as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }

        parcel.writeInt(xAxisMarks.size)
        for (item in xAxisMarks) {
            val parcelable = item as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String = "ChartDataLine"

    /**
     * Runs the base checks first, then throws a RuntimeException for whichever list was never
     * assigned, for example after a parcel carried a negative count.
     */
    final override fun validate() {
        super.validate()
        if (!this::series.isInitialized) {
            throw RuntimeException("Required response field series of type ChartDataLine is missing")
        }
        if (!this::xAxisMarks.isInitialized) {
            throw RuntimeException("Required response field xAxisMarks of type ChartDataLine is missing")
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild instances, and it delegates to the
         * parcel constructor.
         */
        @JvmField val CREATOR: Parcelable.Creator<ChartDataLine> = object : Parcelable.Creator<ChartDataLine> {
            override fun createFromParcel(parcel: Parcel): ChartDataLine = ChartDataLine(parcel)

            override fun newArray(size: Int): Array<ChartDataLine?> = arrayOfNulls<ChartDataLine>(size)
        }
    }
}
