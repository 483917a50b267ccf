package common

import android.os.Parcel
import android.os.Parcelable

/**
 * Where an animation element's animation comes from: an animation file of the app's assets
 * ([assetName]); its kinds UrlAnimationSource and Base64AnimationSource bring the animation from a
 * URL or inside the element.
 */
open class AnimationSource : Parcelable {

    var assetName: String = ""

    constructor()

    constructor(parcel: Parcel) {
        assetName = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(assetName)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "AnimationSource"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnimationSource> = object : Parcelable.Creator<AnimationSource> {
            override fun createFromParcel(parcel: Parcel): AnimationSource = AnimationSource(parcel)

            override fun newArray(size: Int): Array<AnimationSource?> = arrayOfNulls(size)
        }
    }
}
