package app

import android.os.Parcel
import android.os.Parcelable
import o.SerbiaAccountParserResult1

/**
 * One named value of a request's params or data items (the sign-on step's userId/password, an action's
 * data), written as {"data#type":"RequestParam","key":..,"value":..}.
 */
class RequestParam(
    @JvmField var key: String?,
    @JvmField var value: String?
) : SerbiaAccountParserResult1() {
    constructor() : this(null, null)

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestParam> = object : Parcelable.Creator<RequestParam> {
            override fun createFromParcel(parcel: Parcel) = RequestParam(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RequestParam>(size)
        }
    }
}
