/*
 * Parcelable selector item holding a text, three typed parts and an optional list. The Parcel
 * constructor must read in the same order writeToParcel writes: text, first, second behind a
 * presence int, third, and then the item count followed by the items. CREATOR rebuilds instances
 * through that constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.BosniaAndHerzegovinaReferenceParserTemplate
import o.MontenegroReferenceParserResult
import o.ParcelHelper
import o.SerbiaAccountParserResult1
import o.SloveniaReferenceParserTemplate

open class LocationSelectorItem() : Parcelable, SelectorItem {
    /**
     * label is not written to the parcel, so a restored item always has this default.
     */
    var label = "LocationSelectorItem"

    lateinit var text: String

    lateinit var first: SloveniaReferenceParserTemplate

    var second: MontenegroReferenceParserResult? = null

    lateinit var third: BosniaAndHerzegovinaReferenceParserTemplate

    var items: List<SerbiaAccountParserResult1>? = null

    constructor(parcel: Parcel) : this() {
        // A null string read back becomes empty text, so the lateinit field is always set.
        text = parcel.readString() ?: ""
        first = ParcelHelper.readTypedParcelable(parcel) as SloveniaReferenceParserTemplate
        // A nonzero int means a value follows, and zero leaves second null.
        second = (if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) else null)
                as MontenegroReferenceParserResult?
        third = ParcelHelper.readTypedParcelable(parcel) as BosniaAndHerzegovinaReferenceParserTemplate
        // A negative count marks a missing list
        val count = parcel.readInt()
        // A count of 2 reads two items, and a count of 0 gives an empty list, unlike -1, which
        // leaves items null.
        if (count >= 0) {
            items = ArrayList<SerbiaAccountParserResult1>()
            for (i in 0 until count) {
                (items as MutableList<SerbiaAccountParserResult1>)
                    .add(ParcelHelper.readTypedParcelable(parcel) as SerbiaAccountParserResult1)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // Each parcelable is written with its class name first
        val firstParcelable = first as Parcelable
        // first and third have no presence flag, so both must be set before writing, or the
        // lateinit access throws UninitializedPropertyAccessException.
        parcel.writeString(firstParcelable.javaClass.name)
        parcel.writeParcelable(firstParcelable, 0)
        ParcelHelper.writeNullableTypedParcelable(parcel, second as Parcelable?)
        val thirdParcelable = third as Parcelable
        parcel.writeString(thirdParcelable.javaClass.name)
        parcel.writeParcelable(thirdParcelable, 0)
        // Null items writes -1 and no entries. A list of three writes 3 followed by three
        // class-name and parcelable pairs.
        parcel.writeInt(items?.size ?: -1)
        items?.let { list ->
            for (item in list) {
                val itemParcelable = item as Parcelable
                parcel.writeString(itemParcelable.javaClass.name)
                parcel.writeParcelable(itemParcelable, 0)
            }
        }
    }

    override fun toString(): String = "LocationSelectorItem"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationSelectorItem> = object : Parcelable.Creator<LocationSelectorItem> {
            override fun createFromParcel(parcel: Parcel): LocationSelectorItem = LocationSelectorItem(parcel)

            override fun newArray(size: Int): Array<LocationSelectorItem?> = arrayOfNulls(size)
        }
    }
}
