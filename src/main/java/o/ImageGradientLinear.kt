/*
 * An ImageInfo subtype for a linear gradient, holding a list of color strings and an integer
 * direction. It writes the ImageInfo fields, then the color count, each color and the direction.
 * The Parcel constructor reads them back in the same order. validate reports a colors list that
 * was never assigned or a direction that was never set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class ImageGradientLinear : ImageInfo {
    final override val typename: String = "ImageGradientLinear"

    lateinit var colors: List<String>

    var direction: Int by Delegates.notNull<Int>()

    override fun toString(): String = "ImageGradientLinear"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Example: two colors and direction 90 are appended after the ImageInfo data as the int 2,
        // both strings, and then the int 90.
        val size = colors.size
        parcel.writeInt(size)
        for (value in colors) {
            parcel.writeString(value)
        }
        parcel.writeInt(direction)
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val size: Int = parcel.readInt()
        // A negative count leaves colors uninitialized, which validate then reports as missing.
        // The direction is still read next, so the stream stays aligned.
        if (size >= 0) {
            colors = mutableListOf<String>()
            for (i in 0 until size) {
                (colors as MutableList<String>).add(parcel.readString() ?: "")
            }
        }
        direction = parcel.readInt()
    }

    final override fun validate() {
        super.validate()
        when {
            !(this::colors.isInitialized) -> throw RuntimeException("Required response field colors of type " + "ImageGradientLinear" + " is missing")
        }
        try {
            // reading an unset notNull delegate throws IllegalStateException
            direction
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field direction of type " + "ImageGradientLinear" + " is missing")
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageGradientLinear> = object :
                Parcelable.Creator<ImageGradientLinear> {
            override fun createFromParcel(parcel: Parcel): ImageGradientLinear = ImageGradientLinear(parcel)

            override fun newArray(size: Int): Array<ImageGradientLinear?> = arrayOfNulls(size)
        }
    }
}
