/*
 * A WebContent that holds a URL and an optional list of request headers. Parcelling writes the
 * base's MIME type first, then the URL, then the headers, and the parcel constructor reads them
 * back in that same order.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import app.KeyValuePair

/** A page loaded from [url], with the request headers to send. */
open class UrlWebContent : WebContent {

    lateinit var url: String

    @JvmField
    var headers: List<KeyValuePair>? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read here becomes an empty URL, because url is lateinit and cannot hold
        // null.
        url = parcel.readString() ?: ""
        // When writeTypedList is given null it writes a length of -1, and createTypedArrayList
        // turns that back into null headers.
        headers = parcel.createTypedArrayList(KeyValuePair.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // If url was never set after the no-argument constructor, this throws
        // UninitializedPropertyAccessException.
        dest.writeString(url)
        dest.writeTypedList(headers)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlWebContent> = object : Parcelable.Creator<UrlWebContent> {
            override fun createFromParcel(parcel: Parcel): UrlWebContent = UrlWebContent(parcel)

            override fun newArray(size: Int): Array<UrlWebContent?> = arrayOfNulls(size)
        }
    }
}
