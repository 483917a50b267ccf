/*
 * Carries a badge's id, optional text and description, and a count through an Android Parcel.
 * writeToParcel writes the id, then a 1/0 presence flag before each optional string, then the
 * count. The Parcel constructor reads them in that order, so the two must change together.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class NotificationBadgeElement : ParcelableModel {

    /**
     * This field is not parceled, so a restored instance has the default value.
     */
    var type = "NotificationBadge"

    /**
     * Must be set before writeToParcel. Reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    var text: String? = null
    var description: String? = null
    var count = 0

    constructor() : super()

    constructor(parcel: Parcel) : super() {
        // A null id read from the parcel becomes an empty string.
        id = parcel.readString() ?: ""
        text = if (parcel.readInt() != 0) parcel.readString() else null
        description = if (parcel.readInt() != 0) parcel.readString() else null
        count = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "NotificationBadge"
    }

    override fun writeToParcel(parcel: Parcel, paramInt: Int) {
        parcel.writeString(id)

        if (text != null) {
            parcel.writeInt(1)
            parcel.writeString(text)
        } else {
            parcel.writeInt(0)
        }
        if (description != null) {
            parcel.writeInt(1)
            parcel.writeString(description)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationBadgeElement> =
            object : Parcelable.Creator<NotificationBadgeElement> {
                override fun createFromParcel(parcel: Parcel) = NotificationBadgeElement(parcel)

                override fun newArray(size: Int) = arrayOfNulls<NotificationBadgeElement>(size)
            }
    }
}
