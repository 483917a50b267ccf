package o

import android.os.Parcel
import android.os.Parcelable

/** The parcelable base of a scan component: it adds no fields of its own to the parcel. */
abstract class ParcelableScanBase : Parcelable {
    constructor()

    constructor(parcel: Parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
