/*
 * A parcelable image filter with a required integer opacity, which is written after the superclass
 * fields and read back in that same order.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class ImgFilterOpacity : ImgFilter {

    final override val typename: String = "ImgFilterOpacity"

    /**
     * Reading this before it is assigned throws IllegalStateException, and validate uses that to
     * detect a missing value. Only the no-argument constructor leaves it unset.
     */
    var opacity by Delegates.notNull<Int>()

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        opacity = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(opacity)
    }

    override fun toString(): String = typename

    final override fun validate() {
        super.validate()
        // This read is done only to trigger that exception.
        try {
            opacity
        }catch (e:IllegalStateException){
            throw RuntimeException("Required response field opacity of type $typename is missing")
        }
    }

    companion object CREATOR : Parcelable.Creator<ImgFilterOpacity> {

        override fun createFromParcel(parcel: Parcel) = ImgFilterOpacity(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ImgFilterOpacity?>(size)
    }
}
