package model

import android.os.Parcel
import android.os.Parcelable

/** The parcelable base of a details model (model.POIDetails writes its own fields after the base's). */
abstract class BaseDetails : Parcelable {
    constructor()

    constructor(parcel: Parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    open fun refresh() {
    }
}
