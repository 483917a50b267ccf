/*
 * Parcels a simple list selector's options. The whole state is the one list, written and read
 * through SelectorNode's list helpers, so the constructor and writeToParcel must use the same
 * pair.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import shared.SelectorNode

/** The options a simple list selector chooses from; the value is the chosen option's key. */
open class OptionGroup : Parcelable {
    var options: List<SourceEntry>? = null

    constructor()

    constructor(parcel: Parcel) {
        options = SelectorNode.readList(parcel)
    }

    open fun typeName(): String = "OptionGroup"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        SelectorNode.writeList(parcel, options)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionGroup> = object : Parcelable.Creator<OptionGroup> {
            override fun createFromParcel(parcel: Parcel): OptionGroup = OptionGroup(parcel)
            override fun newArray(size: Int): Array<OptionGroup?> = arrayOfNulls(size)
        }
    }
}
