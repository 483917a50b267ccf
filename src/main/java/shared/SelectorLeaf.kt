/*
 * A selector node holding an optional session of options and the chosen option's name, parcelled
 * as the session and then the name.
 */
package shared

import android.os.Parcel
import android.os.Parcelable
import o.readParcelable
import o.writeParcelable

/** A node whose session offers the options to choose from; selected is the chosen option's name. */
open class SelectorLeaf : SelectorNode {
    var session: SelectorSession? = null
    var selected: String? = null

    constructor()

    constructor(parcel: Parcel) {
        // A zero marker leaves the session null; otherwise the session is read before the name, in
        // the order writeToParcel writes them.
        session = if (parcel.readInt() != 0) parcel.readParcelable() else null
        selected = parcel.readString()
    }

    open fun typeName(): String = "SelectorLeaf"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(session)
        parcel.writeString(selected)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectorLeaf> = object : Parcelable.Creator<SelectorLeaf> {
            override fun createFromParcel(parcel: Parcel): SelectorLeaf = SelectorLeaf(parcel)
            override fun newArray(size: Int): Array<SelectorLeaf?> = arrayOfNulls(size)
        }
    }
}
