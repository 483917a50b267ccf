/*
 * Adds a checked flag to a selectable option and carries it across a Parcel after the base fields.
 * The Parcel constructor must read in the same order that writeToParcel writes.
 */
package common

import android.os.Parcel
import android.os.Parcelable

/** A selectable option that shows a check mark while it is the selected one. */
open class CheckableOption : SelectableOption {
    var checked: Boolean = false

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // Any non-zero int reads as checked; writeToParcel writes only 1 or 0.
        checked = parcel.readInt() != 0
    }

    override fun typeName(): String = "CheckableOption"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckableOption> = object : Parcelable.Creator<CheckableOption> {
            override fun createFromParcel(parcel: Parcel): CheckableOption = CheckableOption(parcel)
            override fun newArray(size: Int): Array<CheckableOption?> = arrayOfNulls(size)
        }
    }
}
