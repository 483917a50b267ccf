/*
 * Separator element that adds a color string to the fields of AEElement, written after the
 * superclass fields and read back in the same order.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as ParcelableElement

public open class Separator : ParcelableElement {
    private val typeTag: String = "AESeparator"
    final override fun elementType(): String = typeTag
    public lateinit var color: String

    public constructor() : super()

    public constructor(parcel: Parcel) : super(parcel) {
        // A missing string is read as an empty one
        color = parcel.readString() ?: ""
    }

    override fun toString(): String = typeTag

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The superclass writes first, matching the constructor, which calls super(parcel) before
        // reading color.
        super.writeToParcel(parcel, flags)
        // color must be set here, or accessing it throws.
        parcel.writeString(color)
    }

    /**
     * Only a default-constructed Separator can fail this check, since the parcel constructor
     * always assigns color.
     */
    final override fun validate() {
        super.validate()
        if (!::color.isInitialized) throw RuntimeException("Required response field color of type AESeparator is missing")
    }

    public companion object {
        @JvmField
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        public val CREATOR: Parcelable.Creator<Separator> = object : Parcelable.Creator<Separator> {
            override fun newArray(size: Int): Array<Separator?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): Separator {
                return Separator(
                    parcel = parcel
                )
            }
        }
    }
}
