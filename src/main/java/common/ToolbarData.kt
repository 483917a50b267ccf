/*
 * Parcels a toolbar's optional primary and secondary item lists. writeToParcel writes each list as
 * a count, with -1 for null, followed by each item's class name and then the item itself. The
 * Parcel constructor reads the primary list and then the secondary list in that same order, and
 * CREATOR uses it to rebuild instances.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import app.ToolbarActionItem
import o.ParcelHelper

open class ToolbarData() : Parcelable {

    /**
     * Not written to the parcel, so a rebuilt instance holds the default value.
     */
    var typeName = "ToolbarData"

    var primaryItems: List<ToolbarActionItem>? = null
    var secondaryItems: List<ToolbarActionItem>? = null

    constructor(parcel: Parcel) : this() {
        primaryItems = parcel.run {
            val valueCount = readInt()
            // A count of 0 rebuilds an empty list, while -1 rebuilds null, so the two stay
            // distinct.
            if (valueCount >= 0) {
                mutableListOf<ToolbarActionItem>().also { valueList ->
                    repeat(valueCount) {
                        valueList.add(ParcelHelper.readNamedParcelable(this))
                    }
                }
            } else {
                null
            }
        }
        secondaryItems = parcel.run {
            val valueCount = readInt()
            if (valueCount >= 0) {
                mutableListOf<ToolbarActionItem>().also { valueList ->
                    repeat(valueCount) {
                        valueList.add(ParcelHelper.readNamedParcelable(this))
                    }
                }
            } else {
                null
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(primaryItems?.size ?: -1)
        primaryItems?.forEach {
            // Each item must implement Parcelable, or this cast throws ClassCastException.
            val parcelable = it as Parcelable
            // The class name goes first so the reader can pick the class for the item that
            // follows.
            parcel.writeString(parcelable::class.java.name)
            parcel.writeParcelable(parcelable, 0)
        }
        parcel.writeInt(secondaryItems?.size ?: -1)
        secondaryItems?.forEach {
            val parcelable = it as Parcelable
            parcel.writeString(parcelable::class.java.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString() = "ToolbarData"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ToolbarData> {
            override fun createFromParcel(parcel: Parcel) = ToolbarData(parcel)

            override fun newArray(size: Int): Array<ToolbarData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
