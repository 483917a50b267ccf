/*
 * Carries a chart value's label and exact decimal amount across Android parcels. It writes the
 * label, then the unscaled digits as bytes, then the scale, and reads them back in that same
 * order.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger

/** A labelled value of a chart element (the half-circle chart's min). */
open class AEChartValue() : Parcelable {
    /**
     * This is never written to the parcel, so a copy read back from one always has the default
     * name.
     */
    @JvmField
    var typeName: String = "AEChartValue"
    @JvmField
    var label: String? = null
    @JvmField
    var value: BigDecimal = BigDecimal.ZERO

    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        // Rebuilds the decimal from its unscaled integer and its scale. For example, 12.50 travels
        // as the bytes of 1250 with scale 2, so the trailing zero survives.
        value = BigDecimal(BigInteger(parcel.createByteArray()), parcel.readInt())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeByteArray(value.unscaledValue().toByteArray())
        parcel.writeInt(value.scale())
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "AEChartValue"

    companion object CREATOR : Parcelable.Creator<AEChartValue> {
        override fun createFromParcel(parcel: Parcel): AEChartValue = AEChartValue(parcel)

        override fun newArray(size: Int): Array<AEChartValue?> = arrayOfNulls(size)
    }
}
