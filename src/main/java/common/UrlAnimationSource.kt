package common

import android.os.Parcel
import android.os.Parcelable

/** An animation downloaded from [url] (the animation's JSON). */
open class UrlAnimationSource : AnimationSource {

    lateinit var url: String

    constructor() : super()

    /** Base fields first, then the url, as writeToParcel writes them. */
    constructor(parcel: Parcel) : super(parcel) {
        url = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(url)
    }

    override fun toString(): String = "UrlAnimationSource"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlAnimationSource> = object : Parcelable.Creator<UrlAnimationSource> {
            override fun createFromParcel(parcel: Parcel): UrlAnimationSource = UrlAnimationSource(parcel)

            override fun newArray(size: Int): Array<UrlAnimationSource?> = arrayOfNulls(size)
        }
    }
}
