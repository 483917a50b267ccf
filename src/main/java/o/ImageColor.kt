/*
 * An ImageInfo subtype that adds a hex color string. It parcels the ImageInfo fields first and
 * then hexValue, and the Parcel constructor reads them in that order through super(parcel).
 * validate throws when hexValue was never assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ImageColor : ImageInfo {
    final override val typename: String = "ImageColor"

    lateinit var hexValue: String

    override fun toString(): String = "ImageColor"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(hexValue)
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read here becomes an empty string, so a rebuilt instance always passes the
        // hexValue check in validate.
        hexValue = parcel.readString() ?: ""
    }

    final override fun validate() {
        super.validate()
        when {
            !(this::hexValue.isInitialized) -> throw RuntimeException("Required response field hexValue of type " + "ImageColor" + " is missing")
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageColor> = object :
                Parcelable.Creator<ImageColor> {
            override fun createFromParcel(parcel: Parcel): ImageColor = ImageColor(parcel)

            override fun newArray(size: Int): Array<ImageColor?> = arrayOfNulls(size)
        }
    }
}
