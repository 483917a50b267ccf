/*
 * An ImageInfo subtype that adds a data string. It writes the ImageInfo fields, then data, and the
 * Parcel constructor reads them back in the same order through super(parcel). validate throws when
 * data was never assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ImageEmb : ImageInfo {
    final override val typename: String = "ImageEmb"

    lateinit var data: String

    override fun toString(): String = "ImageEmb"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(data)
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes an empty string, so a rebuilt instance always
        // passes the check in validate.
        data = parcel.readString() ?: ""
    }

    final override fun validate() {
        super.validate()
        when {
            !(this::data.isInitialized) -> throw RuntimeException("Required response field data of type " + "ImageEmb" + " is missing")
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageEmb> = object :
                Parcelable.Creator<ImageEmb> {
            override fun createFromParcel(parcel: Parcel): ImageEmb = ImageEmb(parcel)

            override fun newArray(size: Int): Array<ImageEmb?> = arrayOfNulls(size)
        }
    }
}
