package o

import android.os.Parcel
import android.os.Parcelable

/** The parcelable base of a scan component that holds one value of parts joined by a separator. */
abstract class DelimitedValueParcelable : Parcelable {
    @JvmField
    var delimitedValue: String? = null

    @JvmField
    var separator: String = ","

    constructor()

    constructor(parcel: Parcel) {
        delimitedValue = parcel.readString()
        separator = parcel.readString() ?: separator
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(delimitedValue)
        dest.writeString(separator)
    }

    override fun describeContents(): Int = 0
}
