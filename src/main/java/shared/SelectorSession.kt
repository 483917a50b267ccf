/*
 * A parcelable holder of a selector leaf's optional option list, parcelled in the shared list
 * format of SelectorNode.
 */
package shared

import android.os.Parcel
import android.os.Parcelable

/** What a selector leaf offers: its options. */
open class SelectorSession : Parcelable {
    var options: List<SelectorOption>? = null

    constructor()

    constructor(parcel: Parcel) {
        // A size of -1 gives a null list; two options, for example, come back as a list of two in
        // written order.
        options = SelectorNode.readList(parcel)
    }

    open fun typeName(): String = "SelectorSession"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        SelectorNode.writeList(parcel, options)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectorSession> = object : Parcelable.Creator<SelectorSession> {
            override fun createFromParcel(parcel: Parcel): SelectorSession = SelectorSession(parcel)
            override fun newArray(size: Int): Array<SelectorSession?> = arrayOfNulls(size)
        }
    }
}
