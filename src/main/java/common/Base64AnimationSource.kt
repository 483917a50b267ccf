package common

import android.os.Parcel
import android.os.Parcelable

/** An animation sent inside the element: the animation's JSON (UTF-8), Base64-encoded in [data]. */
open class Base64AnimationSource : AnimationSource {

    var data: String = ""

    constructor() : super()

    /** Base fields first, then the data, as writeToParcel writes them. */
    constructor(parcel: Parcel) : super(parcel) {
        data = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(data)
    }

    override fun toString(): String = "Base64AnimationSource"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Base64AnimationSource> = object : Parcelable.Creator<Base64AnimationSource> {
            override fun createFromParcel(parcel: Parcel): Base64AnimationSource = Base64AnimationSource(parcel)

            override fun newArray(size: Int): Array<Base64AnimationSource?> = arrayOfNulls(size)
        }
    }
}
