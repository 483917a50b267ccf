/*
 * Parcelable response that adds one boolean flag after the fields its base class parcels. The
 * Parcel constructor reads the flag after the base fields, mirroring writeToParcel, which writes
 * it after super. CREATOR rebuilds instances through that constructor.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as BaseActionResponse

open class ParcelableResult : BaseActionResponse {

    @JvmField
    var flag: Boolean = false

    override fun actionType() = "ActionProxyChallengeResponse"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        this.flag = ParcelHelper.readBooleanCompat(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val flagValue = if (this.flag) 1 else 0
        // API 29 and above get a native boolean and earlier versions get an int of 1 or 0.
        // readBooleanCompat has to decode the same form on each level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(flagValue != 0)
        } else {
            parcel.writeInt(flagValue)
        }
    }

    override fun toString(): String {
        return "ActionProxyChallengeResponse"
    }

    override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableResult> = object : Parcelable.Creator<ParcelableResult> {
            override fun createFromParcel(parcel: Parcel): ParcelableResult {
                return ParcelableResult(parcel)
            }

            override fun newArray(size: Int): Array<ParcelableResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
