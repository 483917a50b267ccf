/*
 * Extends ChartData with a list of bubble items, an enabled flag and a version number, and moves
 * all of them through a Parcel. Both the constructor and writeToParcel handle the superclass
 * first, so parent fields always come before the items, the flag and the version. validate adds a
 * check that items was set.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ChartData

open class ChartBubbleData : ChartData {

    @JvmField
    var typeName: String = "ChartBubbleData"

    @JvmField
    var version = 1

    lateinit var items: List<ChartBubbleItemData>

    @JvmField
    var enabled: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val count = parcel.readInt()
        // A negative count leaves items unassigned, which validate then reports.
        if (count >= 0) {
            items = ArrayList()
            repeat(count) {
                (items as MutableList<ChartBubbleItemData>).add(ParcelHelper.readTypedParcelable(parcel))
            }
        }
        enabled = ParcelHelper.readBoolean(parcel)
        version = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(items.size)
        items.forEach {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
        // Parcel.writeBoolean exists only from API 29 on
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(enabled)
        } else {
            // Both branches store the flag as an int 1 or 0, so the parcel layout does not depend
            // on the API level.
            parcel.writeInt(if (enabled) 1 else 0)
        }
        parcel.writeInt(version)
    }

    final override fun validate() {
        super.validate()
        if (!::items.isInitialized) {
            throw RuntimeException("Required response field items of type ChartBubbleData is missing")
        }
    }

    companion object CREATOR : Parcelable.Creator<ChartBubbleData> {
        override fun createFromParcel(parcel: Parcel): ChartBubbleData {
            return ChartBubbleData(parcel)
        }

        override fun newArray(size: Int): Array<ChartBubbleData?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "ChartBubbleData"
    }
}
