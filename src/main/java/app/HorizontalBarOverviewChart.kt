package app

import android.os.Parcel
import android.os.Parcelable
import model.AEChart as BaseChart

/**
 * The same label is returned by elementType and toString. The parcel constructor and writeToParcel
 * only defer to BaseChart, so no subclass state is parceled.
 */
open class HorizontalBarOverviewChart : BaseChart {
    private val label = "AEChartBarOverviewHorizontal"
    constructor() : super()
    constructor(parcel: Parcel) : super(parcel)

    companion object CREATOR : Parcelable.Creator<HorizontalBarOverviewChart> {
        override fun createFromParcel(parcel: Parcel): HorizontalBarOverviewChart {
            return HorizontalBarOverviewChart(parcel)
        }

        override fun newArray(size: Int): Array<HorizontalBarOverviewChart?> {
            return arrayOfNulls(size)
        }
    }

    final override fun elementType() = label

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString() = label

    final override fun validate() {
        super.validate()
    }
}
