package common

import android.os.Parcel
import android.os.Parcelable

/** A source the selector screen provides itself; the element shows no choice of its own for it. */
open class CustomSource : SelectorSource {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    open fun typeName(): String = "CustomSource"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomSource> = object : Parcelable.Creator<CustomSource> {
            override fun createFromParcel(parcel: Parcel): CustomSource = CustomSource(parcel)
            override fun newArray(size: Int): Array<CustomSource?> = arrayOfNulls(size)
        }
    }
}
