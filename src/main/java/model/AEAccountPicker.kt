/*
 * Parcels a picker element's list of items plus one boolean, after the state the PickerTemplate
 * base writes. The Parcel constructor and writeToParcel must keep the same order: base state, item
 * count, each item, then the flag. CREATOR rebuilds instances through that constructor, and
 * validate rejects an instance whose items were never assigned.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import o.AbstractPickerItem as PickerItem
import o.ParcelHelper.readBooleanCompat
import o.ParcelHelper.readParcelable
import o.ValueModel as PickerTemplate

open class AEAccountPicker : PickerTemplate {
    constructor() : super()

    constructor(`in`: Parcel) : super(`in`) {
        // writeToParcel always writes a non-negative size here. A negative count leaves items
        // unassigned, which validate then reports.
        val itemCount = `in`.readInt()
        if (itemCount >= 0) {
            items =
                ArrayList()
            var i: Int = 0
            while (i < itemCount) {
                (items as MutableList<PickerItem>).add(readParcelable(`in`))
                ++i
            }
        }
        // The flag is read last because writeToParcel writes it after every item.
        flag = readBooleanCompat(`in`)
    }

    final override fun elementType(): String = "AEAccountPicker"

    lateinit var items: List<PickerItem>

    var flag: Boolean = true

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        super.writeToParcel(dest, flags)
        // This throws if items was never assigned, so set items or call validate before
        // parcelling.
        dest.writeInt(items.size)
        for (item in items) {
            dest.writeString(item.javaClass.name)
            dest.writeParcelable(item, 0)
        }
        // Parcel.writeBoolean exists only from API 29 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(flag)
        } else {
            dest.writeInt(if (flag) 1 else 0)
        }
    }

    override fun toString(): String = "AEAccountPicker"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEAccountPicker> =
            object : Parcelable.Creator<AEAccountPicker> {
                override fun createFromParcel(`in`: Parcel): AEAccountPicker = AEAccountPicker(`in`)

                override fun newArray(size: Int): Array<AEAccountPicker?>? = arrayOfNulls(size)
            }
    }

    final override fun validate() {
        super.validate()
        if (!::items.isInitialized) {
            throw RuntimeException("Required response field items of type AEAccountPicker is missing")
        }
    }
}
