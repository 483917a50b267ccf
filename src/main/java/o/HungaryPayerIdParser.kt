/*
 * Holds an optional list of strings and an isUp flag and parcels them as a count, the strings,
 * then the flag. A count of -1 stands for a null list, so null and empty lists survive the round
 * trip as different values. typeName is not written, so a copy read from a parcel has the default.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class HungaryPayerIdParser : Parcelable {

    @JvmField
    var typeName: String = "BackStackNavigate"

    constructor()

    constructor(items: List<String>?) {
        this.items = items
        this.isUp = false
    }

    constructor(parcel: Parcel) : this() {
        val count = parcel.readInt()
        if (count >= 0) {
            items = mutableListOf<String>()
            for (i in 0 until count) {
                (items as MutableList<String>).add(parcel.readString() ?: "")
            }
        }
        isUp = parcel.readBooleanCompat()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items?.size ?: -1)
        items?.forEach { parcel.writeString(it) }
        // Both branches write the flag at the same position; the parcel constructor reads it back
        // with readBooleanCompat, so the two must agree on the encoding.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(isUp)
        } else {
            parcel.writeInt(if (isUp) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HungaryPayerIdParser> {
            override fun newArray(size: Int) = arrayOfNulls<HungaryPayerIdParser?>(size)
            override fun createFromParcel(parcel: Parcel) = HungaryPayerIdParser(parcel)
        }
    }

    @JvmField
    var items: List<String>? = null

    @JvmField
    var isUp = false

    override fun toString(): String = "BackStackNavigate"
}
