package common

import android.os.Parcel
import android.os.Parcelable
import o.readParcelable
import o.writeParcelable

/**
 * Where a list selector's choices come from (options, entries, free text, several options, a
 * reference to another source or a custom one), and the style of the selector's label.
 */
abstract class SelectorSource : Parcelable {
    var style: TextStyle? = null

    constructor()

    constructor(parcel: Parcel) {
        style = if (parcel.readInt() != 0) parcel.readParcelable() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(style)
    }

    override fun describeContents(): Int = 0
}
