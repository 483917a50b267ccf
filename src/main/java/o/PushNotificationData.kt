package o

import android.os.Parcel
import android.os.Parcelable

/** A push notification handed to the PIN login (extra "mtpd"), to be confirmed with the PIN; its fields are declared nowhere. */
class PushNotificationData() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationData> = object : Parcelable.Creator<PushNotificationData> {
            override fun createFromParcel(parcel: Parcel) = PushNotificationData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PushNotificationData>(size)
        }
    }
}
