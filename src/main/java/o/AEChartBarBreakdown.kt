/*
 * A chart element type that adds no fields of its own. Parceling, unparceling and validation all
 * go straight to the base class, and elementType always reports the fixed string held in type.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import model.AEChart as BaseChartElement

open class AEChartBarBreakdown : BaseChartElement {

    private val type: String = "AEChartBarBreakdown"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEChartBarBreakdown> = object : Parcelable.Creator<AEChartBarBreakdown> {
            override fun createFromParcel(parcel: Parcel) = AEChartBarBreakdown(parcel)
            // Returns a null-filled array of the requested length, which is what the
            // Parcelable.Creator contract expects.
            override fun newArray(size: Int) = arrayOfNulls<AEChartBarBreakdown?>(size)
        }
    }

    final override fun elementType(): String {
        return type
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "AEChartBarBreakdown"
    }

    final override fun validate() {
        super.validate()
    }
}
