package app

import android.os.Parcel
import android.os.Parcelable
import model.AEChart as BaseChart

/**
 * The same label serves as element type and toString. Parceling adds no fields, so a round trip keeps
 * only BaseChart state.
 */
open class BarOverviewChart : BaseChart {
    private val label = "AEChartBarOverview"

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel)

    companion object CREATOR : Parcelable.Creator<BarOverviewChart> {
        override fun createFromParcel(parcel: Parcel): BarOverviewChart {
            return BarOverviewChart(parcel)
        }

        override fun newArray(size: Int): Array<BarOverviewChart?> {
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
