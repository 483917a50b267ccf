/*
 * A parcelable text style that carries only an optional colour string. A null colour goes through
 * the parcel and comes back as null.
 */
package common

import android.os.Parcel
import android.os.Parcelable

/** The style of a text: its colour (#RRGGBB or #AARRGGBB), none for the view's own. */
open class TextStyle : Parcelable {
    var color: String? = null

    constructor()

    constructor(parcel: Parcel) {
        color = parcel.readString()
    }

    open fun typeName(): String = "TextStyle"

    /**
     * Writes the one field that the parcel constructor reads back. The two must stay in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextStyle> = object : Parcelable.Creator<TextStyle> {
            override fun createFromParcel(parcel: Parcel): TextStyle = TextStyle(parcel)
            override fun newArray(size: Int): Array<TextStyle?> = arrayOfNulls(size)
        }
    }
}
