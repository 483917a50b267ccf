package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Root of the adaptive elements a screen is made of. It carries no fields, so each element's
 * parcel holds its own fields only.
 */
abstract class AEElement() : Parcelable {

    constructor(parcel: Parcel) : this()

    abstract fun elementType(): String

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0
}

// Logic that shows / enables an element's view (read by its presenter); the root element carries
// none, which keeps the view visible and enabled.
val AEElement.visibility: LogicAbstractParcel? get() = null

val AEElement.enabled: LogicAbstractParcel? get() = null
