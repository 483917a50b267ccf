package o

import android.os.Parcel
import android.os.Parcelable

/**
 * The badge of an AELabelNotificationBadge: the colour its dot is tinted with ("#RRGGBB").
 */
open class BadgeData() : Parcelable {

    lateinit var color: String

    constructor(parcel: Parcel) : this() {
        color = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "BadgeData"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeData> = object : Parcelable.Creator<BadgeData> {
            override fun createFromParcel(parcel: Parcel): BadgeData = BadgeData(parcel)

            override fun newArray(size: Int): Array<BadgeData?> = arrayOfNulls(size)
        }
    }
}
