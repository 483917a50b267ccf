package shared

import android.os.Parcel
import android.os.Parcelable
import o.readParcelable
import o.writeParcelable

/**
 * A node of an item list selector's tree (AEInputItemListSelectorPresenter walks it from the
 * model's root): a wrapper around another node, a leaf with options or a group with items.
 */
abstract class SelectorNode : Parcelable {

    override fun describeContents(): Int = 0

    companion object {
        /** A list as its size, then each entry with its class name (o.writeParcelable). */
        @JvmStatic
        fun <T : Parcelable> writeList(parcel: Parcel, list: List<T>?) {
            if (list == null) {
                parcel.writeInt(-1)
                return
            }
            parcel.writeInt(list.size)
            list.forEach { parcel.writeParcelable(it) }
        }

        @JvmStatic
        fun <T : Parcelable> readList(parcel: Parcel): List<T>? {
            val size = parcel.readInt()
            if (size < 0) return null
            return (0 until size).map {
                parcel.readInt()
                parcel.readParcelable<T>()
            }
        }
    }
}
