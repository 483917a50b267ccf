package common

import android.os.Parcel
import android.os.Parcelable
import app.AEElement
import o.ParcelHelper

/**
 * An animation element ("AEAnimation"): plays the animation of its [source], over and over when
 * [loop] is set.
 */
open class AnimationElement : AEElement {

    private val typeName = "AEAnimation"

    var loop: Boolean = false

    var source: AnimationSource = AnimationSource()

    constructor() : super()

    /** Base fields first, then loop and source, as writeToParcel writes them. */
    constructor(parcel: Parcel) : super(parcel) {
        loop = parcel.readInt() != 0
        // writeParcelable puts a presence int first; the source is always there.
        parcel.readInt()
        source = ParcelHelper.readParcelable(parcel)
    }

    override fun elementType(): String = typeName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(if (loop) 1 else 0)
        ParcelHelper.writeParcelable(dest, source)
    }

    override fun toString(): String = typeName

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnimationElement> = object : Parcelable.Creator<AnimationElement> {
            override fun createFromParcel(parcel: Parcel): AnimationElement = AnimationElement(parcel)

            override fun newArray(size: Int): Array<AnimationElement?> = arrayOfNulls(size)
        }
    }
}
