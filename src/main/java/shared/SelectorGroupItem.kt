/*
 * A parcelable group item holding a name, an optional image and label and an optional list of
 * selector items, written and read in that order.
 */
package shared

import android.os.Parcel
import android.os.Parcelable
import o.ImageInfo
import o.LabelText
import o.readParcelable
import o.writeParcelable

/** An item of a selector group: its name (the element's value), image and label, and the items choosing it sends. */
open class SelectorGroupItem : Parcelable {
    /**
     * Left unset by the no-argument constructor, so writeToParcel throws
     * UninitializedPropertyAccessException until a name is assigned.
     */
    lateinit var name: String
    var image: ImageInfo? = null
    var label: LabelText? = null
    var items: List<SelectorItem>? = null

    constructor()

    constructor(parcel: Parcel) {
        // A null string read back becomes an empty name, so an item read from a parcel always has
        // one.
        name = parcel.readString() ?: ""
        image = if (parcel.readInt() != 0) parcel.readParcelable() else null
        label = if (parcel.readInt() != 0) parcel.readParcelable() else null
        items = SelectorNode.readList(parcel)
    }

    open fun typeName(): String = "SelectorGroupItem"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(image)
        parcel.writeParcelable(label)
        SelectorNode.writeList(parcel, items)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectorGroupItem> = object : Parcelable.Creator<SelectorGroupItem> {
            override fun createFromParcel(parcel: Parcel): SelectorGroupItem = SelectorGroupItem(parcel)
            override fun newArray(size: Int): Array<SelectorGroupItem?> = arrayOfNulls(size)
        }
    }
}
