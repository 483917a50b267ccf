/*
 * Parcelable POI element with a name, an optional title and a list of working-hours items. The
 * title is written behind a 1 or 0 presence flag. The list is written as its count followed by
 * each item's class name and the item itself. The parcel constructor reads this layout back in the
 * same order.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper

open class POIWorkingHours() : POIElement {
    override var type: String = "POIWorkingHours"

    lateinit var name: String
    var title: String? = null
    lateinit var items: List<WorkingHoursItem>

    // Used to make this class parcelable.
    override fun describeContents(): Int {
        return 0
    }

    constructor (parcel: Parcel) : this() {
        name = parcel.readString() ?: ""
        title = if (parcel.readInt() != 0) parcel.readString() else null
        val size = parcel.readInt()
        // A negative count leaves items uninitialized, and a later writeToParcel on that object
        // then throws when it reads items.
        if (size >= 0) {
            items = ArrayList()
            for (i in 0 until size) {
                (items as MutableList<WorkingHoursItem>).add(ParcelHelper.readTypedParcelable(parcel))
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The flag lets the reader tell an absent title from a present one before reading a
        // string.
        if(title != null) {
            parcel.writeInt(1)
            parcel.writeString(title)
        }
        else {
            parcel.writeInt(0)
        }
        parcel.writeInt(items.size)
        for (item in items) {
            parcel.writeString(item.javaClass.name)
            parcel.writeParcelable(item, 0)
        }
    }

    override fun toString(): String {
        return "POIWorkingHours"
    }


    companion object CREATOR : Parcelable.Creator<POIWorkingHours> {
        override fun createFromParcel(parcel: Parcel): POIWorkingHours {
            return POIWorkingHours(
                parcel
            )
        }

        override fun newArray(size: Int): Array<POIWorkingHours?> {
            return arrayOfNulls(size)
        }
    }
}
