/*
 * Carries a list of entries and the key of the selected one through a Parcel, on top of what
 * SelectorSource writes.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import shared.SelectorNode

/** A source of entries, one of which (by key) is selected. */
open class EntrySource : SelectorSource {
    var entries: List<SourceEntry>? = null
    var selectedKey: String? = null

    constructor()

    /**
     * Reads in the order writeToParcel writes: the superclass's fields first, then the entry list,
     * then the key; changing one side alone misaligns every later read.
     */
    constructor(parcel: Parcel) : super(parcel) {
        entries = SelectorNode.readList(parcel)
        selectedKey = parcel.readString()
    }

    open fun typeName(): String = "EntrySource"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        SelectorNode.writeList(parcel, entries)
        parcel.writeString(selectedKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntrySource> = object : Parcelable.Creator<EntrySource> {
            override fun createFromParcel(parcel: Parcel): EntrySource = EntrySource(parcel)
            override fun newArray(size: Int): Array<EntrySource?> = arrayOfNulls(size)
        }
    }
}
