/*
 * Parcels an option source's list of ListOption items through SelectorNode's list helpers; the
 * parcel constructor restores exactly what writeToParcel wrote, and nothing else is stored.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import shared.SelectorNode

/** The options of an option source. */
open class OptionList : Parcelable {
    var items: List<ListOption>? = null

    constructor()

    constructor(parcel: Parcel) {
        items = SelectorNode.readList(parcel)
    }

    /**
     * Open so subclasses can report their own name.
     */
    open fun typeName(): String = "OptionList"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        SelectorNode.writeList(parcel, items)
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionList> = object : Parcelable.Creator<OptionList> {
            override fun createFromParcel(parcel: Parcel): OptionList = OptionList(parcel)
            override fun newArray(size: Int): Array<OptionList?> = arrayOfNulls(size)
        }
    }
}
