/*
 * Wraps one required ImageInfo and parcels it as its runtime class name followed by the image
 * itself. validate reports a missing image before use, and the parcel constructor restores the
 * image through ParcelHelper; the type field is not parceled.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable as ParcelItem

open class ImageData : ParcelItem {

    @JvmField
    var type: String = "ImageData"
    lateinit var image: ImageInfo


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The concrete class name precedes the nested parcelable so it can be restored on read
        parcel.writeString(this.image.javaClass.name)
        parcel.writeParcelable(this.image, 0)
    }

    override fun toString(): String {
        return "ImageData"
    }

    /**
     * Throws when image was never assigned, as after the no-argument constructor.
     */
    open fun validate() {
        if (!this::image.isInitialized) {
            throw RuntimeException("Required response field image of type ImageData is missing")
        }
    }

    constructor()

    /**
     * The cast throws if the value read back is not an ImageInfo.
     */
    constructor(parcel: Parcel) : this() {
        this.image = ParcelHelper.readParcelable<Parcelable>(parcel) as ImageInfo
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageData> = object : Parcelable.Creator<ImageData> {
            override fun createFromParcel(parcel: Parcel): ImageData {
                return ImageData(parcel)
            }

            override fun newArray(size: Int): Array<ImageData?> {
                return arrayOfNulls(size)
            }
        }
    }


}
