/*
 * One entry of an entry source, parcelled as the key, then the label's class name and the label,
 * then the option values in SelectorNode's list format. The parcel constructor reads the same
 * fields in that order.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import o.LabelText
import o.readParcelable
import shared.SelectorNode

/** An entry of an entry source: its key, the label shown and the values choosing it sends. */
open class SourceEntry : Parcelable {
    lateinit var key: String
    lateinit var label: LabelText
    var values: List<OptionValue>? = null

    constructor()

    constructor(parcel: Parcel) {
        // A null key in the parcel becomes an empty string, so key is set after every read from a
        // parcel.
        key = parcel.readString() ?: ""
        label = parcel.readParcelable()
        values = SelectorNode.readList(parcel)
    }

    open fun typeName(): String = "SourceEntry"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(label.javaClass.name)
        parcel.writeParcelable(label, 0)
        SelectorNode.writeList(parcel, values)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SourceEntry> = object : Parcelable.Creator<SourceEntry> {
            override fun createFromParcel(parcel: Parcel): SourceEntry = SourceEntry(parcel)
            override fun newArray(size: Int): Array<SourceEntry?> = arrayOfNulls(size)
        }
    }
}
