/*
 * A selector node with a list of group items and the chosen item's name, parcelled as the list
 * followed by the name.
 */
package shared

import android.os.Parcel
import android.os.Parcelable

/** A node that offers items to choose from; selected is the chosen item's name. */
open class SelectorGroup : SelectorNode {
    var items: List<SelectorGroupItem>? = null
    var selected: String? = null

    constructor()

    constructor(parcel: Parcel) {
        // Same order as writeToParcel; a list written as null comes back null, and an empty one
        // comes back empty.
        items = readList(parcel)
        selected = parcel.readString()
    }

    open fun typeName(): String = "SelectorGroup"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeList(parcel, items)
        parcel.writeString(selected)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectorGroup> = object : Parcelable.Creator<SelectorGroup> {
            override fun createFromParcel(parcel: Parcel): SelectorGroup = SelectorGroup(parcel)
            override fun newArray(size: Int): Array<SelectorGroup?> = arrayOfNulls(size)
        }
    }
}
