/*
 * Holds a required BigDecimal factor and carries it through a Parcel after the superclass data,
 * with validate reporting it if it was never set.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger

open class ValueRounding : ParcelableConstraint {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueRounding> = object :
            Parcelable.Creator<ValueRounding> {
            override fun createFromParcel(parcel: Parcel): ValueRounding {
                return ValueRounding(parcel)
            }

            override fun newArray(size: Int): Array<ValueRounding?> {
                return arrayOfNulls(size)
            }
        }
    }

    private val modelName = "ValueRounding"
    lateinit var factor: BigDecimal

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Rebuilds the factor from its unscaled value's two's-complement bytes and its scale:
        // bytes [25] with scale 2 give 25 × 10^-2 = 0.25.
        this.factor = BigDecimal(BigInteger(parcel.createByteArray()!!), parcel
            .readInt())
    }

    final override fun typeName() = modelName

    override fun toString() = "ValueRounding"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val factor = factor
        // Writing the bytes and the scale keeps the exact value and precision, so 0.250 stays
        // distinct from 0.25 when read back.
        dest.writeByteArray(factor.unscaledValue().toByteArray())
        dest.writeInt(factor.scale())
    }

    final override fun validate() {
        super.validate()
        if (!this::factor.isInitialized)
            throw RuntimeException("Required response field factor of type ValueRounding is missing")

    }

}
