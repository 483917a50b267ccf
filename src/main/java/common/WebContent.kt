package common

import android.os.Parcel
import android.os.Parcelable

/** What a web view element shows, of a MIME type; its kinds are parcelled under their class names. */
abstract class WebContent : Parcelable {

    @JvmField
    var mimeType: String? = null

    constructor()

    constructor(parcel: Parcel) {
        mimeType = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mimeType)
    }

    override fun describeContents(): Int = 0
}
