/*
 * Horizontal pipe chart element holding two optional sections, each carried through a parcel after
 * the base chart fields. Writing and reading must keep the same order, first section then second,
 * because the parcel holds no field names. validate adds no checks of its own, so either section
 * may stay null.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import app.ChartPipeData as PipeSection
import model.AEChart as BaseChartElement
import o.ParcelHelper

open class AEChartPipeHorizontal : BaseChartElement {
    private val typeName: String = "AEChartPipeHorizontal"
    var firstSection: PipeSection? = null
    var secondSection: PipeSection? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Each optional value is preceded by a presence flag
        firstSection = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel)
        } else {
            null
        }
        // Read second because writeToParcel writes firstSection before secondSection; swapping
        // either side would hand the first section's bytes to the second.
        secondSection = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel)
        } else {
            null
        }
    }

    final override fun elementType(): String = typeName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableTypedParcelable(parcel, firstSection)
        ParcelHelper.writeNullableTypedParcelable(parcel, secondSection)
    }

    override fun toString(): String = typeName

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEChartPipeHorizontal> {
            override fun newArray(size: Int): Array<AEChartPipeHorizontal?> {
                return arrayOfNulls(size)
            }
            override fun createFromParcel(parcel: Parcel): AEChartPipeHorizontal = AEChartPipeHorizontal(parcel)
        }
    }
}
