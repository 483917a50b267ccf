package app

import android.os.Parcelable

/** Base of the token service's parcelable results (ServiceActivationCodeResult writes its own fields). */
abstract class ServiceResult : Parcelable {
    override fun describeContents(): Int = 0
}
