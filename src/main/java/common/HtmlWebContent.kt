/*
 * Adds an encoded HTML string after what WebContent writes to a Parcel and reads it back in the
 * same place.
 */
package common

import android.os.Parcel
import android.os.Parcelable

/** A page given as Base64-encoded HTML. */
open class HtmlWebContent : WebContent {

    lateinit var encodedHtml: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null read becomes an empty string, so the lateinit property is always set after
        // unparcelling.
        encodedHtml = parcel.readString() ?: ""
    }

    /**
     * Written after the superclass's fields, matching the constructor's read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(encodedHtml)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtmlWebContent> = object : Parcelable.Creator<HtmlWebContent> {
            override fun createFromParcel(parcel: Parcel): HtmlWebContent = HtmlWebContent(parcel)

            override fun newArray(size: Int): Array<HtmlWebContent?> = arrayOfNulls(size)
        }
    }
}
