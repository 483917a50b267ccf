/*
 * Holds another SelectorSource as its target and parcels it after the style the base class writes.
 * The parcel constructor must read in the order writeToParcel writes, so the two change together.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import o.readParcelable
import o.writeParcelable

/** A source that stands for another one (its target). */
open class ReferenceSource : SelectorSource {
    var target: SelectorSource? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A zero flag leaves target null; any other value means the parcelled target follows.
        target = if (parcel.readInt() != 0) parcel.readParcelable() else null
    }

    open fun typeName(): String = "ReferenceSource"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(target)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferenceSource> = object : Parcelable.Creator<ReferenceSource> {
            override fun createFromParcel(parcel: Parcel): ReferenceSource = ReferenceSource(parcel)
            override fun newArray(size: Int): Array<ReferenceSource?> = arrayOfNulls(size)
        }
    }
}
