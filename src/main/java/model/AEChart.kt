/*
 * Parcelable chart response element carrying two optional parts, a scan and a reference, which it
 * also exposes through ChartElementModel as chartData and dataSource. The parcel constructor reads
 * them back in the same order writeToParcel writes them, after the superclass fields.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as ChartResponse
import app.ChartData as ChartScan
import common.ChartElementModel
import o.MacedoniaReferenceParserResult1 as ChartReference
import o.ParcelHelper

open class AEChart : ChartResponse, ChartElementModel {

    private val chartName: String = AE_CHART
    @JvmField
    var scan: ChartScan? = null
    @JvmField
    var reference: ChartReference? = null

    companion object {
        private const val AE_CHART: String = "AEChart"

        @JvmField
        val CREATOR: Parcelable.Creator<AEChart> =
            object : Parcelable.Creator<AEChart> {
                override fun createFromParcel(parcel: Parcel): AEChart {
                    return AEChart(parcel)
                }

                override fun newArray(size: Int): Array<AEChart?> {
                    return arrayOfNulls(size)
                }
            }
    }

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // Each part is preceded by an int flag, where zero yields null and any other value makes
        // ParcelHelper read the object; the scan-then-reference order must match writeToParcel.
        scan = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as ChartScan?
        reference = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as ChartReference?
    }

    override fun elementType(): String = chartName

    override fun toString(): String {
        return AE_CHART
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeParcelable(parcel, scan as Parcelable?)
        ParcelHelper.writeParcelable(parcel, reference as Parcelable?)
    }

    override fun validate() {
        super.validate()
    }

    /**
     * Both getters return the current fields on each access, so later changes to scan or reference
     * show through.
     */
    override val chartData get() = scan
    override val dataSource get() = reference
}
