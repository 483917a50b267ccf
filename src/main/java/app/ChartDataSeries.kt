/*
 * Holds a list of decimal values, a code, an optional note, an AmountFormat and a mode string, and
 * moves them through an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: the decimal count and then each value, the code, a flag and the note,
 * the amount with its class name, and the mode. CREATOR builds instances through the Parcel
 * constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper as ParcelUtils

import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat

import java.math.BigDecimal
import java.math.BigInteger

open class ChartDataSeries : Parcelable {

    var typeName: String = "ChartDataSeries"
    lateinit var decimals: List<BigDecimal>
    lateinit var code: String
    var note: String? = null
    lateinit var amount: AmountFormat
    var mode: String = "lineMode/HORIZONTAL_BEZIER"

    constructor()

    override fun toString(): String = "ChartDataSeries"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dst: Parcel, flags: Int) {
        dst.writeInt(decimals.size)
        decimals.forEach { dec ->
            dst.writeByteArray(dec.unscaledValue().toByteArray())
            dst.writeInt(dec.scale())
        }
        dst.writeString(code)
        // The int flag (1 or 0) tells the reader whether a note string follows.
        if (note != null) {
            dst.writeInt(1)
            dst.writeString(note)
        } else {
            dst.writeInt(0)
        }
        // The class name is written first so the reader can restore the concrete type
        dst.writeString(amount.javaClass.name)
        dst.writeParcelable(amount, 0)
        dst.writeString(mode)
    }

    constructor(parcel: Parcel) : this() {
        val decimalsSize = parcel.readInt()
        // A negative count skips this block and leaves decimals unset.
        if (decimalsSize >= 0) {
            decimals = mutableListOf()
            for (i in 0 until decimalsSize) {
                val bytes = parcel.createByteArray()
                val unscaledValue = BigInteger(bytes!!)
                val scale = parcel.readInt()
                (decimals as MutableList<BigDecimal>).add(BigDecimal(unscaledValue, scale))
            }
        }
        // A null string from the parcel becomes an empty code.
        code = parcel.readString() ?: ""
        note = if (parcel.readInt() != 0) parcel.readString() else null
        // This reads back the amount that writeToParcel stored after its class name.
        amount = ParcelUtils.readParcelableWithClassName(parcel) as AmountFormat
        mode = parcel.readString() ?: ""
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartDataSeries> = object : Parcelable.Creator<ChartDataSeries> {
            override fun newArray(size: Int): Array<ChartDataSeries?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ChartDataSeries = ChartDataSeries(parcel)
        }
    }
}
