/*
 * A category that a part of a split transaction is booked to, parcelled as id, name and optional
 * icon in that order, which the parcel constructor reads back.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import o.ImageInfo

/** A category a split transaction's part can be booked to: its id, name and icon. */
open class SplitCategory : Parcelable {

    lateinit var id: String

    lateinit var name: String

    @JvmField
    var icon: ImageInfo? = null

    constructor()

    constructor(parcel: Parcel) {
        // A null id or name read from the parcel becomes an empty string, which keeps both
        // lateinit fields set.
        id = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        // ImageInfo's class loader rebuilds the icon; a null icon that was written reads back as
        // null.
        icon = parcel.readParcelable(ImageInfo::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeParcelable(icon, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplitCategory> = object : Parcelable.Creator<SplitCategory> {
            override fun createFromParcel(parcel: Parcel): SplitCategory = SplitCategory(parcel)

            override fun newArray(size: Int): Array<SplitCategory?> = arrayOfNulls(size)
        }
    }
}
