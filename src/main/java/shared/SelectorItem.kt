/*
 * A parcelable pair of a required name and an optional params string, parcelled as two strings in
 * that order.
 */
package shared

import android.os.Parcel
import android.os.Parcelable

/** A value a chosen selector option sends: its name (key) and params (value). */
open class SelectorItem : Parcelable {
    /**
     * Must be assigned before writeToParcel when the item is built with the empty constructor.
     */
    lateinit var name: String
    var params: String? = null

    constructor()

    constructor(parcel: Parcel) {
        // A null name in the parcel turns into an empty string; params keeps null as it is.
        name = parcel.readString() ?: ""
        params = parcel.readString()
    }

    open fun typeName(): String = "SelectorItem"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(params)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectorItem> = object : Parcelable.Creator<SelectorItem> {
            override fun createFromParcel(parcel: Parcel): SelectorItem = SelectorItem(parcel)
            override fun newArray(size: Int): Array<SelectorItem?> = arrayOfNulls(size)
        }
    }
}
