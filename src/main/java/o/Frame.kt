/*
 * A parcelable rectangle holding an integer position and size. writeToParcel stores x, y, width
 * and height as four ints, and the Parcel constructor reads them back in that same order. CREATOR
 * uses that constructor to rebuild instances.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class Frame() : Parcelable {
    /**
     * typename is not written to the parcel, so a rebuilt Frame always gets the default value even
     * if this one was changed.
     */
    var typename: String = "Frame"

    var x: Int = 0

    var y: Int = 0

    var width: Int = 0

    var height: Int = 0

    override fun toString(): String = "Frame"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(x)
        parcel.writeInt(y)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    constructor(parcel: Parcel) : this() {
        x = parcel.readInt()
        y = parcel.readInt()
        width = parcel.readInt()
        height = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Frame> = object :
                Parcelable.Creator<Frame> {
            override fun createFromParcel(parcel: Parcel): Frame = Frame(parcel)

            override fun newArray(size: Int): Array<Frame?> = arrayOfNulls(size)
        }
    }
}
