/*
 * An ImageInfo subtype for an image at a URL. It carries selected and enabled flags, an optional
 * source ImageInfo and an optional list of arbitrary parcelables. After the ImageInfo fields it
 * writes url, selected, source, the items list and enabled, and the Parcel constructor must read
 * them in exactly this order. validate only requires url to be assigned.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ImageURL : ImageInfo {
    final override val typename: String = "ImageURL"

    lateinit var url: String

    var selected: Boolean = false

    var enabled: Boolean = true

    var source: ImageInfo? = null

    var items: List<Parcelable>? = null

    override fun toString(): String = "ImageURL"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(url)
        // API 29 and later write the boolean directly, and older versions write an int 1 or 0. The
        // constructor reads both flags with readBooleanCompat.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(selected)
        } else {
            parcel.writeInt(if (selected) 1 else 0)
        }
        parcel.writeNullableTypedParcelable(source)
        val list = items
        if (list != null) {
            parcel.writeInt(list.size)
            for (value in list) {
                parcel.writeString(value.javaClass.name)
                parcel.writeParcelable(value, 0)
            }
        } else {
            // -1 stands for a null items list. Each present item is written as its class name
            // followed by its parcel data.
            parcel.writeInt(-1)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(if (enabled) 1 else 0)
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null url string becomes empty, so a rebuilt instance passes validate.
        url = parcel.readString() ?: ""
        selected = parcel.readBooleanCompat()
        // An int flag is read before source: a nonzero value means a value follows, and zero
        // leaves source null.
        if (parcel.readInt() != 0) {
            source = parcel.readTypedParcelable<ImageInfo>()
        } else {
            source = null
        }
        val size: Int = parcel.readInt()
        // A negative count leaves items null, matching the -1 written for a null list.
        if (size >= 0) {
            items = mutableListOf<Parcelable>()
            for (i in 0 until size) {
                (items as MutableList<Parcelable>).add(parcel.readTypedParcelable<Parcelable>())
            }
        }
        enabled = parcel.readBooleanCompat()
    }

    final override fun validate() {
        super.validate()
        when {
            !(this::url.isInitialized) -> throw RuntimeException("Required response field url of type " + "ImageURL" + " is missing")
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageURL> = object :
                Parcelable.Creator<ImageURL> {
            override fun createFromParcel(parcel: Parcel): ImageURL = ImageURL(parcel)

            override fun newArray(size: Int): Array<ImageURL?> = arrayOfNulls(size)
        }
    }
}
