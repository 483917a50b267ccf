/*
 * Holds one bubble item: a label, an exact amount, five required text fields and an optional icon,
 * with Parcel reads and writes kept in the same field order. Every lateinit field must be set
 * before writeToParcel, which reads each of them. The constructor turns any null string into an
 * empty one, so an item read from a parcel has all of them set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger

open class ChartBubbleItemData() : Parcelable {

    @JvmField
    var typeName: String = "ChartBubbleItemData"

    lateinit var label: String

    lateinit var amount: BigDecimal

    lateinit var code: String

    lateinit var unit: String

    lateinit var detail: String

    lateinit var extra: String

    lateinit var note: String

    @JvmField
    var icon: BosniaAndHerzegovinaReferenceParserTemplate? = null

    constructor(parcel: Parcel) : this() {
        label = parcel.readString() ?: ""
        // The amount is stored as the unscaled BigInteger bytes followed by the scale. For
        // example, 1.5 is stored as unscaled 15 with scale 1.
        amount = BigDecimal(BigInteger(parcel.createByteArray()), parcel.readInt())
        code = parcel.readString() ?: ""
        unit = parcel.readString() ?: ""
        detail = parcel.readString() ?: ""
        extra = parcel.readString() ?: ""
        note = parcel.readString() ?: ""
        // A 0 flag means no icon was written, and the field stays null.
        icon = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable<BosniaAndHerzegovinaReferenceParserTemplate>(parcel)
        } else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeByteArray(amount.unscaledValue().toByteArray())
        parcel.writeInt(amount.scale())
        parcel.writeString(code)
        parcel.writeString(unit)
        parcel.writeString(detail)
        parcel.writeString(extra)
        parcel.writeString(note)
        ParcelHelper.writeNullableParcelable(parcel, icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChartBubbleItemData> {

        override fun createFromParcel(parcel: Parcel): ChartBubbleItemData {
            return ChartBubbleItemData(parcel)
        }

        override fun newArray(size: Int): Array<ChartBubbleItemData?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "ChartBubbleItemData"
    }
}
