/*
 * A selector node that holds at most one inner node and parcels nothing else.
 */
package shared

import android.os.Parcel
import android.os.Parcelable
import o.readParcelable
import o.writeParcelable

/** A node that only holds another node (the selector unwraps it). */
open class SelectorWrapper : SelectorNode {
    var inner: SelectorNode? = null

    constructor()

    constructor(parcel: Parcel) {
        // The marker before the node decides: zero leaves inner null, any other value reads the
        // nested node back.
        inner = if (parcel.readInt() != 0) parcel.readParcelable() else null
    }

    open fun typeName(): String = "SelectorWrapper"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(inner)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectorWrapper> = object : Parcelable.Creator<SelectorWrapper> {
            override fun createFromParcel(parcel: Parcel): SelectorWrapper = SelectorWrapper(parcel)
            override fun newArray(size: Int): Array<SelectorWrapper?> = arrayOfNulls(size)
        }
    }
}
