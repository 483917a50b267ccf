/*
 * Extends ImageInfo with three required nested values, a LogicAbstractParcel lookup and the two
 * ImageInfo objects positiveImage and negativeImage, and carries them through a Parcel after the
 * superclass data. Each nested value is written as its class name and then its contents, and the
 * parcel constructor reads the three back in the same order: lookup, positiveImage, negativeImage.
 * Swapping any two writes or reads would assign the values to the wrong fields or make a cast
 * throw.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.LogicAbstractParcel

open class ImageWithLogic : ImageInfo {

    private val type = "ImageWithLogic"
    lateinit var lookup: LogicAbstractParcel
    lateinit var positiveImage: ImageInfo
    lateinit var negativeImage: ImageInfo

    constructor() : super()

    /**
     * super(parcel) runs first because super.writeToParcel wrote the parent fields ahead of these
     * three.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.lookup = ParcelHelper.readParcelable<Parcelable>(parcel) as LogicAbstractParcel
        this.positiveImage = ParcelHelper.readParcelable<Parcelable>(parcel) as ImageInfo
        this.negativeImage = ParcelHelper.readParcelable<Parcelable>(parcel) as ImageInfo
    }

    final override val typename: String
        get() {
            return type
        }

    /**
     * All three fields must be set, as each is read here without a check.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Each nested parcelable is preceded by its concrete class name so it can be restored on read
        parcel.writeString(this.lookup.javaClass.name)
        parcel.writeParcelable(this.lookup, 0)
        parcel.writeString(this.positiveImage.javaClass.name)
        parcel.writeParcelable(this.positiveImage, 0)
        parcel.writeString(this.negativeImage.javaClass.name)
        parcel.writeParcelable(this.negativeImage, 0)
    }

    override fun toString(): String {
        return "ImageWithLogic"
    }

    /**
     * Checks the parent first, then the three fields in write order; the first missing one throws.
     */
    final override fun validate() {
        super.validate()

        if (!this::lookup.isInitialized) {
            throw RuntimeException("Required response field lookup of type ImageWithLogic is missing")
        }
        if (!this::positiveImage.isInitialized) {
            throw RuntimeException("Required response field positiveImage of type ImageWithLogic is missing")
        }
        if (!this::negativeImage.isInitialized) {
            throw RuntimeException("Required response field negativeImage of type ImageWithLogic is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageWithLogic> = object : Parcelable.Creator<ImageWithLogic> {
            override fun createFromParcel(parcel: Parcel): ImageWithLogic {
                return ImageWithLogic(parcel)
            }

            override fun newArray(size: Int): Array<ImageWithLogic?> {
                return arrayOfNulls(size)
            }
        }
    }


}
