/*
 * The base parcelable type for image descriptions, carrying an optional title and an optional list
 * of ImgFilter values. Subclasses write these fields first through super.writeToParcel and read
 * them first through super(parcel). Changing the order here shifts every subclass's data. validate
 * does nothing here, and subtypes override it to check their own required fields.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ImageInfo() : Parcelable {
    open val typename: String = "ImageInfo"

    var title: String? = null

    var filters: List<ImgFilter>? = null

    override fun toString(): String = "ImageInfo"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = filters
        if (list != null) {
            parcel.writeInt(list.size)
            for (value in list) {
                // Each filter is written as its runtime class name followed by its own parcel
                // data.
                parcel.writeString(value.javaClass.name)
                parcel.writeParcelable(value, 0)
            }
        } else {
            // -1 marks a null list, distinct from 0 for an empty one. The constructor leaves
            // filters null when it reads a negative count.
            parcel.writeInt(-1)
        }
        val text = title
        if (text != null) {
            // A 1 or 0 flag comes before the title, so the reader can tell null apart from a
            // present string.
            parcel.writeInt(1)
            parcel.writeString(text)
        } else {
            parcel.writeInt(0)
        }
    }

    constructor(parcel: Parcel) : this() {
        val size: Int = parcel.readInt()
        if (size >= 0) {
            filters = mutableListOf<ImgFilter>()
            for (i in 0 until size) {
                (filters as MutableList<ImgFilter>).add(parcel.readTypedParcelable<ImgFilter>())
            }
        }
        if (parcel.readInt() != 0) {
            title = parcel.readString()
        } else {
            title = null
        }
    }

    open fun validate() {}
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> = object :
                Parcelable.Creator<ImageInfo> {
            override fun createFromParcel(parcel: Parcel): ImageInfo = ImageInfo(parcel)

            override fun newArray(size: Int): Array<ImageInfo?> = arrayOfNulls(size)
        }
    }
}
