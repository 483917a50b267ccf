package common

import android.os.Parcel
import android.os.Parcelable
import app.ResponseItem

/** One named value an SMS receiver adds to its request: the element's key and the code the SMS carried. */
class SmsEntry(val key: String, val value: String) : ResponseItem() {

    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmsEntry> = object : Parcelable.Creator<SmsEntry> {
            override fun createFromParcel(parcel: Parcel): SmsEntry = SmsEntry(parcel)

            override fun newArray(size: Int): Array<SmsEntry?> = arrayOfNulls(size)
        }
    }
}
