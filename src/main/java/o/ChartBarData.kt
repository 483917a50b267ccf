/*
 * Serializes a bar chart's sections, optional footer and optional caption to and from an Android
 * Parcel, and rebuilds the chart through CREATOR. The Parcel constructor reads in exactly the
 * order writeToParcel writes: the section count and sections, then the footer, then a presence
 * flag and the caption. Any change to one side must be mirrored on the other.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ChartBarData() : Parcelable {

    @JvmField
    var typeName: String = "ChartBarData"

    /**
     * Must be assigned before writeToParcel, which reads its size. A negative count in the parcel
     * leaves it unassigned.
     */
    lateinit var sections: List<ChartBarSectionData>

    @JvmField
    var footer: SloveniaReferenceParserTemplate? = null

    @JvmField
    var caption: String? = null

    constructor(parcel: Parcel) : this() {
        val count = parcel.readInt()
        if (count >= 0) {
            sections = ArrayList()
            repeat(count) {
                (sections as MutableList<ChartBarSectionData>).add(ParcelHelper.readTypedParcelable(parcel))
            }
        }
        footer = parcel.let {
            if (it.readInt() != 0) {
                ParcelHelper.readTypedParcelable<SloveniaReferenceParserTemplate>(it)
            } else null
        }
        caption = parcel.let {
            if (it.readInt() != 0) {
                it.readString()
            } else null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sections.size)
        sections.forEach {
            // Each section's runtime class name is written before it, so subclasses of
            // ChartBarSectionData are stored with their own type.
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
        ParcelHelper.writeNullableParcelable(parcel, footer)
        // Writes the flag 1 and then the string, or a lone 0 for null, matching the readInt check
        // in the constructor.
        caption.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeString(it)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChartBarData> {

        override fun createFromParcel(parcel: Parcel): ChartBarData {
            return ChartBarData(parcel)
        }

        override fun newArray(size: Int): Array<ChartBarData?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "ChartBarData"
    }
}
