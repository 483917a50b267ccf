/*
 * Holds a named money amount that can travel through a Parcel. The BigDecimal is written as its
 * unscaled integer bytes plus its scale, and the Parcel constructor rebuilds it from those same
 * two values in the same order.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger

public open class TransactionSplit: ResponseModel {
    override var kind = "TransactionSplit"

    lateinit var name: String
    lateinit var amount: BigDecimal

    constructor()

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // BigDecimal has no Parcel writer, so it is split up: 12.34 becomes unscaled 1234, bytes
        // [0x04, 0xD2], with scale 2.
        parcel.writeByteArray(amount.unscaledValue().toByteArray())
        parcel.writeInt(amount.scale())
    }

    constructor(parcel: Parcel) {
        name = parcel.readString().orEmpty()
        // Kotlin evaluates arguments left to right, so the byte array is read before the scale,
        // matching the write order.
        amount = BigDecimal(BigInteger(parcel.createByteArray()), parcel.readInt())
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TransactionSplit> = object : Parcelable.Creator<TransactionSplit> {
            public override fun createFromParcel(parcel: Parcel): TransactionSplit {
                return TransactionSplit(parcel)
            }

            public override fun newArray(size: Int): Array<TransactionSplit?> {
                return arrayOfNulls(size)
            }
        }
    }

    public override fun toString(): String {
        return "TransactionSplit"
    }
}
