/*
 * Parcels a chart axis mark as an int index and a name, and exposes them as the mark's x position
 * and label text.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class ChartAxisMark : Parcelable {
    constructor()

    constructor(parcel: Parcel) : this() {
        index = parcel.readInt()
        // A null string read from the parcel becomes empty, so name is always initialised after
        // unparcelling.
        name = parcel.readString() ?: ""
    }

    var type: String = "ChartAxisMark"

    /**
     * Reading index before it is set throws IllegalStateException, and so does writeToParcel on a
     * fresh instance.
     */
    var index: Int by Delegates.notNull<Int>()

    lateinit var name: String

    /** The x position of the mark (chart axis label): its index. */
    val xValue: Int get() = index

    /** The label text of the mark: its name. */
    val text: String get() = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // For example, index 3 and name "Jan" are written as int 3 and then string "Jan", and the
        // constructor reads them back in that order.
        dest.writeInt(index)
        dest.writeString(name)
    }

    override fun toString(): String = "ChartAxisMark"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartAxisMark> =
            object : Parcelable.Creator<ChartAxisMark> {
                override fun createFromParcel(parcel: Parcel): ChartAxisMark = ChartAxisMark(parcel)

                override fun newArray(size: Int): Array<ChartAxisMark?>? = arrayOfNulls(size)
            }
    }
}
