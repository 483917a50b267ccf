package app

import android.os.Parcel
import android.os.Parcelable

/**
 * A parcelable model of the bank's answer, named by its type (app.ConfigurableButtonStyle); its
 * subclasses check their required fields in onPreValidate.
 */
abstract class ResponseModel() : Parcelable {
    abstract val typeName: String

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    open fun onPreValidate() {}
}
