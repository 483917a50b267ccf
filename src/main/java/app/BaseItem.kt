package app

import android.os.Parcel
import android.os.Parcelable

/** The parcelable base of a picker item (app.BankCardPickerItem writes its own fields after the base's). */
abstract class BaseItem : Parcelable {
    constructor()

    constructor(parcel: Parcel)

    abstract fun typeName(): String

    open fun validate() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
