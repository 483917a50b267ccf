/*
 * Carries an arbitrary-precision number through a Parcel as its unscaled integer bytes followed by
 * its scale. The Parcel constructor rebuilds the BigDecimal from that pair, after the superclass's
 * fields. validate reports a value that was never assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ValueBoundParcelable
import java.math.BigDecimal
import java.math.BigInteger

open class BoundNumberValue : ValueBoundParcelable {

    private val typeLabel = "ValueBoundNumber"

    lateinit var value: BigDecimal

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // Rebuilds the value from its two's-complement bytes and scale; for example, 12.50 was
        // written as bytes [0x04, 0xE2] (1250) with scale 2.
        value = BigDecimal(
            BigInteger(parcel.createByteArray()),
            parcel.readInt()
        )
    }

    final override fun typeName() = typeLabel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The bytes must precede the scale, because the Parcel constructor reads them in that
        // order.
        parcel.writeByteArray(value.unscaledValue().toByteArray())
        parcel.writeInt(value.scale())
    }


    override fun toString(): String = "ValueBoundNumber"

    @Throws(RuntimeException::class)
    final override fun validate() {
        super.validate()
        if (!::value.isInitialized) throw RuntimeException("Required response field value of type ValueBoundNumber is missing")
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BoundNumberValue> {
            override fun createFromParcel(parcel: Parcel): BoundNumberValue {
                return BoundNumberValue(parcel)
            }

            override fun newArray(size: Int): Array<out BoundNumberValue?> = arrayOfNulls(size)
        }
    }
}
