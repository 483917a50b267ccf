package common

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract
import o.ParcelHelper

/**
 * A rule of a web view: a URL matching [urlPattern] performs [action] (with the URL as parameter
 * [parameterName] when set) and is loaded only when [allowLoading].
 */
open class UrlRule : Parcelable {

    lateinit var urlPattern: String

    lateinit var action: ActionAbstract

    @JvmField
    var parameterName: String? = null

    @JvmField
    var allowLoading: Boolean = false

    constructor()

    constructor(parcel: Parcel) {
        urlPattern = parcel.readString() ?: ""
        if (parcel.readInt() != 0) action = ParcelHelper.readParcelable(parcel)
        parameterName = parcel.readString()
        allowLoading = ParcelHelper.readBooleanCompat(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(urlPattern)
        ParcelHelper.writeNullableParcelable(dest, action)
        dest.writeString(parameterName)
        ParcelHelper.writeBoolean(dest, allowLoading)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlRule> = object : Parcelable.Creator<UrlRule> {
            override fun createFromParcel(parcel: Parcel): UrlRule = UrlRule(parcel)

            override fun newArray(size: Int): Array<UrlRule?> = arrayOfNulls(size)
        }
    }
}
