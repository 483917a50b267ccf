/*
 * Holds a multi-choice selector's options, minimum count, separators and selected ids, and carries
 * them across a Parcel. The parcel constructor reads the fields in the same order writeToParcel
 * writes them, each after the parent SelectorSource's own fields, so the two must change together.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import o.LabelText
import o.readParcelable
import o.writeParcelable
import shared.SelectorNode

/**
 * A source of options of which several may be selected: the value is their ids joined by the
 * separator; at least minCount must be selected when it is set.
 */
open class MultiOptionSource : SelectorSource {
    var optionList: OptionList? = null
    var minCount: Int? = null
    var separator: String = ","
    var displaySeparator: LabelText? = null
    var selectedIds: List<String>? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        optionList = if (parcel.readInt() != 0) parcel.readParcelable() else null
        // minCount travels as a flag and a value: 2 is written as 1 then 2, null as a single 0,
        // and the flag read here picks between the two cases.
        minCount = if (parcel.readInt() != 0) parcel.readInt() else null
        // A null string read back falls back to the default comma.
        separator = parcel.readString() ?: ","
        displaySeparator = if (parcel.readInt() != 0) parcel.readParcelable() else null
        // createStringArrayList gives null when writeStringList was passed null.
        selectedIds = parcel.createStringArrayList()
    }

    open fun typeName(): String = "MultiOptionSource"

    /** The ids selected now. */
    fun selectionValues(): List<String>? = selectedIds

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(optionList)
        // A local copy lets the nullable var smart-cast to Int.
        val minCount = minCount
        if (minCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(minCount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(separator)
        parcel.writeParcelable(displaySeparator)
        parcel.writeStringList(selectedIds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiOptionSource> = object : Parcelable.Creator<MultiOptionSource> {
            override fun createFromParcel(parcel: Parcel): MultiOptionSource = MultiOptionSource(parcel)
            override fun newArray(size: Int): Array<MultiOptionSource?> = arrayOfNulls(size)
        }
    }
}
