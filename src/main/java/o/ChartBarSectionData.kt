/*
 * Carries one bar section: an exact amount, a label, an optional note and an optional icon, all
 * written to and read from a Parcel in the same fixed order. BigDecimal has no direct Parcel form,
 * so the amount is stored as its unscaled integer bytes followed by its scale. The nullable note
 * is prefixed with a 1 or 0 presence flag.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger

open class ChartBarSectionData() : Parcelable {

    @JvmField
    var typeName: String = "ChartBarSectionData"

    lateinit var amount: BigDecimal

    lateinit var label: String

    @JvmField
    var note: String? = null

    @JvmField
    var icon: SloveniaReferenceParserTemplate? = null

    constructor(parcel: Parcel) : this() {
        // Rebuilds the amount from its two's-complement bytes and its scale. For example, bytes
        // 0x04 0xD2 give 1234, and a scale of 2 turns that into 12.34.
        amount = BigDecimal(BigInteger(parcel.createByteArray()), parcel.readInt())
        // A null label in the parcel becomes an empty string.
        label = parcel.readString() ?: ""
        note = parcel.let {
            if (it.readInt() != 0) {
                it.readString()
            } else null
        }
        icon = parcel.let {
            if (it.readInt() != 0) {
                ParcelHelper.readTypedParcelable<SloveniaReferenceParserTemplate>(it)
            } else null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(amount.unscaledValue().toByteArray())
        parcel.writeInt(amount.scale())

        parcel.writeString(label)

        note.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeString(it)
            } else {
                parcel.writeInt(0)
            }
        }

        ParcelHelper.writeNullableParcelable(parcel, icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChartBarSectionData> {

        override fun createFromParcel(parcel: Parcel): ChartBarSectionData {
            return ChartBarSectionData(parcel)
        }

        override fun newArray(size: Int): Array<ChartBarSectionData?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "ChartBarSectionData"
    }
}
