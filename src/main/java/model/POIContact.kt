/*
 * Holds one contact's name and optional extra, address and phone, and copies them to and from an
 * Android Parcel in that order. label is never parceled, so a restored object keeps its default.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class POIContact : ParcelableModel {
    var label = "POIContact"
    lateinit var name: String
    var extra: String? = null
    var address: String? = null
    var phone: String? = null

    override fun describeContents() = 0

    constructor()

    constructor(parcel: Parcel) : this() {
        // A null name in the parcel becomes an empty string, so name is always initialized after
        // reading.
        name = parcel.readString() ?: ""
        extra = if (parcel.readInt() != 0) parcel.readString() else null
        address = if (parcel.readInt() != 0) parcel.readString() else null
        phone = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // name is written without a flag, so it must be set before writing. Each optional field
        // then gets 1 followed by its value, or just 0 when it is null.
        parcel.writeString(name)
        if (extra != null) {
            parcel.writeInt(1)
            parcel.writeString(extra)
        } else {
            parcel.writeInt(0)
        }
        if (address != null) {
            parcel.writeInt(1)
            parcel.writeString(address)
        } else {
            parcel.writeInt(0)
        }
        if (phone != null) {
            parcel.writeInt(1)
            parcel.writeString(phone!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun toString() = "POIContact"

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<POIContact> {
            override fun newArray(size: Int) = arrayOfNulls<POIContact>(size)
            override fun createFromParcel(parcel: Parcel): POIContact = POIContact(parcel)
        }
    }
}
