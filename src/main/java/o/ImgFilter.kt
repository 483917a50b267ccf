/*
 * The base parcelable type for image filters. It has no fields, so writeToParcel writes nothing
 * and the Parcel constructor reads nothing, and subclasses append their own data after the
 * parent's. validate does nothing here.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ImgFilter() : Parcelable {
    open val typename: String = "ImgFilter"

    override fun toString(): String = "ImgFilter"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    constructor(parcel: Parcel) : this() {
    }

    open fun validate() {}
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImgFilter> = object :
                Parcelable.Creator<ImgFilter> {
            override fun createFromParcel(parcel: Parcel): ImgFilter = ImgFilter(parcel)

            override fun newArray(size: Int): Array<ImgFilter?> = arrayOfNulls(size)
        }
    }
}
