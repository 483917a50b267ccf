/*
 * Parcelable image filter whose one required field is an overlay image. Writing puts the base
 * ImgFilter fields first, then the overlay's class name, then the overlay itself. The parcel
 * constructor reads the base fields through super and leaves the overlay to
 * ParcelUtils.readParcelable, so the two sides must stay in this order. validate() rejects an
 * instance whose overlay was never assigned.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ImageInfo
import o.ImgFilter
import o.ParcelHelper as ParcelUtils

open class ImgFilterOverlay : ImgFilter {
    private val label = "ImgFilterOverlay"

    final override val typename: String
        get() {
            return label
        }

    /**
     * Unset after the no-arg constructor; reading it before assignment throws, which also makes
     * writeToParcel fail.
     */
    lateinit var overlay: ImageInfo


    constructor()

    constructor(parcelIn: Parcel) : super(parcelIn) {
        // The result is cast to ImageInfo, so a parcel holding any other Parcelable type fails
        // here with ClassCastException.
        this.overlay = ParcelUtils.readParcelable<Parcelable>(parcelIn) as ImageInfo
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        val parcelable = overlay as Parcelable
        // Class name first, then the value itself
        dest.writeString(parcelable.javaClass.name)
        dest.writeParcelable(parcelable, 0)
    }


    override fun toString(): String {
        return label
    }

    @Throws(RuntimeException::class)
    final override fun validate() {
        // Base checks run first, so a base failure is thrown before the overlay check.
        super.validate()

        if (!this::overlay.isInitialized) {
            throw RuntimeException("Required response field overlay of type ImgFilterOverlay is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImgFilterOverlay> = object :
            Parcelable.Creator<ImgFilterOverlay> {
            override fun newArray(size: Int): Array<ImgFilterOverlay?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ImgFilterOverlay {
                return ImgFilterOverlay(parcel)
            }
        }
    }
}
