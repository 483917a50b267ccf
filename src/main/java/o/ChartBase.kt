package o

import android.os.Parcel
import android.os.Parcelable

/** A series of a chart: its title, and the type's name that each kind of series gives. */
abstract class ChartBase : Parcelable {
    abstract var displayName: String

    @JvmField
    var title: String? = null

    constructor()

    constructor(parcel: Parcel) {
        title = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (title != null) {
            parcel.writeInt(1)
            parcel.writeString(title)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    open fun validate() {}
}
