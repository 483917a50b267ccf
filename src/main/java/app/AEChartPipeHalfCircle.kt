/*
 * A parcelable chart element that adds one optional min value to what AEChart carries.
 * writeToParcel writes min after the superclass's fields, and the Parcel constructor reads it back
 * in that same order, so the two must change together.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.AEChart
import o.readTypedParcelable
import o.writeNullableParcelable

open class AEChartPipeHalfCircle : AEChart {
    final override fun elementType(): String = "AEChartPipeHalfCircle"

    var min: AEChartValue? = null

    final override fun validate() {
        super.validate()
    }

    constructor()

    /**
     * A zero int means min was absent, so it stays null; any other value is followed by the stored
     * AEChartValue.
     */
    constructor(parcel: Parcel) : super(parcel) {
        if (parcel.readInt() != 0) {
            min = parcel.readTypedParcelable() as AEChartValue
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeNullableParcelable(min as Parcelable?)
    }

    override fun toString(): String {
        return "AEChartPipeHalfCircle"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEChartPipeHalfCircle> {
            override fun createFromParcel(parcel: Parcel): AEChartPipeHalfCircle {
                return AEChartPipeHalfCircle(parcel)
            }

            override fun newArray(size: Int): Array<AEChartPipeHalfCircle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
