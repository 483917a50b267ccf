package common

import android.os.Parcel
import android.os.Parcelable

/**
 * The element an accessibility decoration (screen-readable, keyboard-focusable) points at; the
 * base selector carries no fields, so nothing is written and nothing is read.
 */
open class ElementSelector : Parcelable {
    constructor()
    constructor(`in`: Parcel)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun toString(): String = "ElementSelector"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElementSelector> = object : Parcelable.Creator<ElementSelector> {
            override fun createFromParcel(parcel: Parcel): ElementSelector = ElementSelector(parcel)

            override fun newArray(size: Int): Array<ElementSelector?> = arrayOfNulls(size)
        }
    }
}
