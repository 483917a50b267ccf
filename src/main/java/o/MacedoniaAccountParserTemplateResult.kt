/*
 * Holds error details: an optional label and two optional lists of SerbiaAccountParserResult1
 * entries, which it writes to and reads from a Parcel. The layout is a presence flag with the
 * label, then for each list its size followed by that many class-name-and-value pairs. The
 * constructor reads these fields in the same order. An empty list writes 0 and comes back as an
 * empty list rather than null.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class MacedoniaAccountParserTemplateResult : Parcelable {

    @JvmField
    var kind: String = "ErrorInfo"

    @JvmField
    var label: String? = null

    @JvmField
    var items: List<SerbiaAccountParserResult1>? = null

    @JvmField
    var otherItems: List<SerbiaAccountParserResult1>? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        label = if (parcel.readInt() != 0) parcel.readString() else null
        // A negative size marks a null list
        val size = parcel.readInt()
        // For example, a size of 2 reads two entries, while 0 leaves items as an empty list.
        if (size >= 0) {
            val values = ArrayList<SerbiaAccountParserResult1>()
            items = values
            for (i in 0 until size)
                values.add(parcel.readTypedParcelable() as SerbiaAccountParserResult1)
        }
        val size2 = parcel.readInt()
        if (size2 >= 0) {
            val values = ArrayList<SerbiaAccountParserResult1>()
            otherItems = values
            for (i in 0 until size2)
                values.add(parcel.readTypedParcelable() as SerbiaAccountParserResult1)
        }
    }

    override fun toString(): String {
        return "ErrorInfo"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (label != null) {
            parcel.writeInt(1)
            parcel.writeString(label)
        } else
            parcel.writeInt(0)
        // The size written here tells the constructor how many entries to read, so it must match
        // the number of pairs that follow.
        parcel.writeInt(items?.size ?: -1)
        // Each element is cast to Parcelable, so an element that isn't one throws
        // ClassCastException here.
        items?.forEach { item ->
            (item as Parcelable).let {
                parcel.writeString(it.javaClass.name)
                parcel.writeParcelable(it, 0)
            }
        }
        // otherItems goes after items, and swapping these two writes would swap the lists on read.
        parcel.writeInt(otherItems?.size ?: -1)
        otherItems?.forEach { item ->
            (item as Parcelable).let {
                parcel.writeString(it.javaClass.name)
                parcel.writeParcelable(it, 0)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MacedoniaAccountParserTemplateResult> = object : Parcelable.Creator<MacedoniaAccountParserTemplateResult> {

            override fun createFromParcel(parcel: Parcel): MacedoniaAccountParserTemplateResult {
                return MacedoniaAccountParserTemplateResult(parcel)
            }

            override fun newArray(size: Int): Array<MacedoniaAccountParserTemplateResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
