/*
 * Holds a page's info, the index of its current item and an optional extra, and carries them
 * across a Parcel. The other fields are derived from info when the object is constructed. Only
 * info, index and extra are written, compared and hashed. Changes to flag, payerId, current and
 * selected are therefore lost when the state is unparceled and ignored by equals.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper as ParcelTools

class PageState(
    val info: PageInfo,
    val index: Int,
    internal val extra: PageExtra? = null
) : Parcelable {

    var flag = info.flag

    var payerId = info.payer

    val items: List<PageItem> = info.items ?: emptyList()

    /**
     * index must lie within items; when info has no items, the list is empty and any index throws
     * here.
     */
    var current: PageItem = items[index]

    val results: List<PageResult> = info.results ?: emptyList()

    var selected: List<PageResult> = emptyList()

    /**
     * Reads fields in the order writeToParcel writes them: info, then index, then a presence flag,
     * then the extra only when that flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        ParcelTools.readParcelable(parcel) as PageInfo,
        parcel.readInt(),
        if (parcel.readInt() != 0) ParcelTools.readParcelable(parcel) as PageExtra? else null
    )

    // each parcelable is written with its class name; the extra is preceded by a presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val parcelable = info as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
        parcel.writeInt(index)
        val extraParcelable = extra as Parcelable?
        if (extraParcelable != null) {
            parcel.writeInt(1)
            parcel.writeString(extraParcelable.javaClass.name)
            parcel.writeParcelable(extraParcelable, 0)
            return
        }
        parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "setItemActiveIndicatorMarginHorizontal(MediaDescriptionCompat=$info, MediaMetadataCompat=$index, MediaBrowserCompatSearchResultReceiver=$extra)"
    }

    override fun hashCode(): Int {
        // Combines the three fields with the multiplier 31; for example, index 2 with a null extra
        // gives (info hash * 31 + 2) * 31.
        return (info.hashCode() * 31 + index) * 31 + (extra?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageState) return false
        if (info != other.info) return false
        if (index != other.index) return false
        if (extra != other.extra) return false
        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageState> = object : Parcelable.Creator<PageState> {
            override fun newArray(size: Int): Array<PageState?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): PageState = PageState(parcel)
        }
    }
}
