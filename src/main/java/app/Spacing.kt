package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Space in dp on each side of an element (start and end follow the layout direction), as a
 * decorator's margin or padding; ViewSpacing adds it to a view's own.
 */
open class Spacing() : Parcelable {
    var start: Int = 0
    var top: Int = 0
    var end: Int = 0
    var bottom: Int = 0

    constructor(parcel: Parcel) : this() {
        start = parcel.readInt()
        top = parcel.readInt()
        end = parcel.readInt()
        bottom = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(start)
        parcel.writeInt(top)
        parcel.writeInt(end)
        parcel.writeInt(bottom)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Spacing"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Spacing> = object : Parcelable.Creator<Spacing> {
            override fun createFromParcel(parcel: Parcel): Spacing = Spacing(parcel)
            override fun newArray(size: Int): Array<Spacing?> = arrayOfNulls(size)
        }
    }
}
