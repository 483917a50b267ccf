/*
 * Extends ListOption with a title, an optional description and the option values that choosing it
 * sends, and parcels them after the base fields. Reading mirrors writing step for step, and
 * CREATOR rebuilds the option from that order.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import o.LabelText
import o.readParcelable
import o.writeParcelable
import shared.SelectorNode

/** An option shown with a title and a description; choosing it sends its option values. */
open class SelectableOption : ListOption {
    lateinit var title: LabelText
    var description: LabelText? = null
    var optionValues: List<OptionValue>? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readParcelable()
        description = if (parcel.readInt() != 0) parcel.readParcelable() else null
        // The option values use SelectorNode's list format, matching the writeList call in
        // writeToParcel.
        optionValues = SelectorNode.readList(parcel)
    }

    override fun typeName(): String = "SelectableOption"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The title's class name is written ahead of the title itself, so title must be set before
        // parcelling, because reading an unset lateinit throws.
        parcel.writeString(title.javaClass.name)
        parcel.writeParcelable(title, 0)
        parcel.writeParcelable(description)
        SelectorNode.writeList(parcel, optionValues)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectableOption> = object : Parcelable.Creator<SelectableOption> {
            override fun createFromParcel(parcel: Parcel): SelectableOption = SelectableOption(parcel)
            override fun newArray(size: Int): Array<SelectableOption?> = arrayOfNulls(size)
        }
    }
}
