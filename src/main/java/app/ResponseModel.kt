package app

import android.os.Parcel
import android.os.Parcelable

/**
 * A parcelable model of the bank's answer (app.ConfigurableButtonStyle, app.CountryData), named by
 * its type, its simple name unless it says otherwise (as o.RpcFormat names models); its subclasses
 * check their required fields in onPreValidate.
 */
abstract class ResponseModel() : Parcelable {
    open val typeName: String
        get() = javaClass.simpleName

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    open fun onPreValidate() {}
}
