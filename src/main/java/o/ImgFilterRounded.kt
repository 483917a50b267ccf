/*
 * A parcelable image filter with an optional integer radius. validate adds no check of its own, so
 * a null radius passes.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ImgFilterRounded : ImgFilter {

    final override val typename: String = "ImgFilterRounded"

    var radius: Int? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // a non-zero marker precedes a present value
        radius = if (parcel.readInt() != 0) parcel.readInt() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The parcel constructor reads a marker int and then reads the value only when the marker
        // is non-zero, so this write has to produce that same layout.
        parcel.writeNullableInt(radius)
    }

    override fun toString(): String = typename

    final override fun validate() {
        super.validate()
    }

    companion object CREATOR : Parcelable.Creator<ImgFilterRounded> {

        override fun createFromParcel(parcel: Parcel) = ImgFilterRounded(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ImgFilterRounded?>(size)
    }
}
