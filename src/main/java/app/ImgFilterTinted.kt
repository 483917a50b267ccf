/*
 * Parcelable tint filter that carries one required color string after the base ImgFilter fields.
 * The parcel constructor and writeToParcel handle the string without a presence flag, and
 * validate() rejects an instance whose color was never assigned.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ImgFilter

open class ImgFilterTinted : ImgFilter {
    private val label = "ImgFilterTinted"

    final override val typename: String
        get() {
            return label
        }

    /**
     * Unset after the no-arg constructor; reading it before assignment throws, which also makes
     * writeToParcel fail.
     */
    lateinit var color: String


    constructor()

    constructor(parcelIn: Parcel) : super(parcelIn) {
        // A null string read from the parcel becomes empty, so an unparceled instance always has
        // color initialized and passes validate().
        this.color = parcelIn.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeString(color)
    }


    override fun toString(): String {
        return label
    }

    @Throws(RuntimeException::class)
    final override fun validate() {
        super.validate()

        if (!this::color.isInitialized) {
            // Only reachable for instances built with the no-arg constructor and never given a
            // color.
            throw RuntimeException("Required response field color of type ImgFilterTinted is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImgFilterTinted> = object :
            Parcelable.Creator<ImgFilterTinted> {
            override fun newArray(size: Int): Array<ImgFilterTinted?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ImgFilterTinted {
                return ImgFilterTinted(parcel)
            }
        }
    }
}
