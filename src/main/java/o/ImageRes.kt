/*
 * A parcelable image-info record with one string, imageRes, that is written after the superclass
 * fields and read back in that same order. validate checks the superclass first, then whether
 * imageRes has been assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ImageRes : ImageInfo {

    final override val typename: String = "ImageRes"

    lateinit var imageRes: String

    constructor()

    constructor(parcel: Parcel) : super(parcel){
        // A null string from the parcel becomes "", so every instance built from a parcel passes
        // the imageRes check in validate.
        imageRes = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(imageRes)
    }

    override fun toString(): String = typename

    final override fun validate() {
        super.validate()
        if(::imageRes.isInitialized.not()) throw RuntimeException("Required response field name of type $typename is missing")
    }

    companion object CREATOR : Parcelable.Creator<ImageRes> {

        override fun createFromParcel(parcel: Parcel) =
            ImageRes(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ImageRes?>(size)
    }
}
