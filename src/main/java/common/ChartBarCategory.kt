/*
 * Parcelable chart bar category holding a SeriesChartData reference, a ShadowPaddingKey template
 * and an enabled flag. The chart interface sees these as chartData and dataSource. Parcel reading
 * and writing must follow the same order: base fields, reference, template, then enabled.
 */
package common

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.AEElement as ParcelableBase
import o.MacedoniaReferenceParserResult1 as ShadowPaddingKey
import o.ParcelHelper
import common.SeriesChartData as CategoryReference

open class ChartBarCategory : ParcelableBase, ChartElementModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartBarCategory> = object : Parcelable.Creator<ChartBarCategory> {
            override fun createFromParcel(parcel: Parcel) = ChartBarCategory(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ChartBarCategory>(size)
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Each nullable field is preceded by an int flag; zero means null and no object follows.
        reference = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        template = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        enabled = ParcelHelper.readBooleanCompat(parcel)
    }

    final override fun elementType() = "AEChartBarCategory"
    override fun toString() = "AEChartBarCategory"

    /**
     * Adds no checks beyond the base, and because it is final, subclasses cannot add any.
     */
    final override fun validate() {
        super.validate()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeParcelable(parcel, reference as Parcelable?)
        ParcelHelper.writeParcelable(parcel, template as Parcelable?)
        // Parcel.writeBoolean is only available from API 29
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(if (enabled) 1 else 0)
        }
    }

    @JvmField
    var reference: CategoryReference? = null
    @JvmField
    var template: ShadowPaddingKey? = null
    @JvmField
    var enabled: Boolean = false

    override val chartData get() = reference
    override val dataSource get() = template
}
