/*
 * Exposes the superclass's delimited value as a list of pages, split on the separator and cached
 * in pagesCache. Parceling writes the page count and then each page after the superclass fields.
 * The Parcel constructor fills the cache from that data, so an unparceled object does not split
 * the value again.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class BaseScanActivityResultListener : DelimitedValueParcelable {
    var pagesCache: List<String>? = null

    // Splits the delimited value into pages on first access.
    val pages: List<String>?
        get() {
            if (pagesCache == null) {
                // A null delimitedValue caches an empty list. With "," as the separator, "a,b"
                // becomes [a, b].
                pagesCache = delimitedValue?.split(separator) ?: listOf()
            }
            return pagesCache
        }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val size = parcel.readInt()

        // A negative count leaves the cache null, so the first read of pages falls back to
        // splitting the delimited value.
        if (size >= 0) {
            pagesCache = mutableListOf<String>().also { list ->
                for (i in 0 until size) {
                    val item = parcel.readString()
                    // Null entries are dropped, so the list can end up shorter than the count that
                    // was read.
                    if (item != null) {
                        list.add(item)
                    }
                }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        with(dest) {
            writeInt(pages?.size ?: -1)

            pages?.forEach {
                writeString(it)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BaseScanActivityResultListener> = object : Parcelable.Creator<BaseScanActivityResultListener> {
            override fun createFromParcel(parcel: Parcel): BaseScanActivityResultListener {
                return BaseScanActivityResultListener(parcel)
            }

            override fun newArray(size: Int): Array<BaseScanActivityResultListener?> {
                return arrayOfNulls(size)
            }
        }
    }
}
