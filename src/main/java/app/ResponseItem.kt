package app

import android.os.Parcel
import android.os.Parcelable

/**
 * One item of an ActionRequest / ActionReset (items), and the base of the response models' items.
 * Concrete kinds are parcelled under their own class name and write their own fields after the
 * base's, which has none; validate checks the required fields and describeType names the kind.
 */
abstract class ResponseItem : Parcelable {
    constructor()

    constructor(parcel: Parcel)

    open fun describeType(): String = javaClass.simpleName

    open fun validate() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
