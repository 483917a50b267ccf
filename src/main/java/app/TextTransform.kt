package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel as Transform

open class TextTransform() : Transform {
    open var transform: String = "TextTransform"

    /** The data type this model is read and written as. */
    open fun typeName(): String = transform

    /**
     * The parcel is not read, so transform keeps its default value after unparceling.
     */
    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun toString(): String {
        return "TextTransform"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing is written; the parcel constructor reads nothing back.
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextTransform> = object : Parcelable.Creator<TextTransform> {
            override fun newArray(size: Int): Array<TextTransform?> {
                return arrayOfNulls(size)
            }

            // A round trip yields a new default instance, since nothing is carried across.
            override fun createFromParcel(parcel: Parcel): TextTransform {
                return TextTransform(parcel)
            }
        }
    }
}
