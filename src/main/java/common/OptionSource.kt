/*
 * Parcels a single-choice source: its option list and the selected id, written after the parent
 * SelectorSource's fields and read back in the same order.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import o.readParcelable
import o.writeParcelable

/** A source of options, one of which (by id) is selected. */
open class OptionSource : SelectorSource {
    var options: OptionList? = null
    var selectedOption: String? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // The leading int marks whether a list follows; zero restores null options.
        options = if (parcel.readInt() != 0) parcel.readParcelable() else null
        // readString returns null when null was written, so an absent selection stays null.
        selectedOption = parcel.readString()
    }

    open fun typeName(): String = "OptionSource"

    /** The id of the selected option. */
    fun currentOptionId(): String? = selectedOption

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(options)
        parcel.writeString(selectedOption)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionSource> = object : Parcelable.Creator<OptionSource> {
            override fun createFromParcel(parcel: Parcel): OptionSource = OptionSource(parcel)
            override fun newArray(size: Int): Array<OptionSource?> = arrayOfNulls(size)
        }
    }
}
