/*
 * Carries a selectable entry's values: parcelable values for its list form and its selected form,
 * an optional action, an optional list of option values, header and footer values, two indexes, an
 * int of flags, and tap and long-tap actions. It takes part in o.SelectableEntry, which reads its
 * header and footer. The Parcel constructor reads every field in the exact order writeToParcel
 * writes them, after the base class's data, so changing one side alone shifts all later reads.
 * validate requires listLabel and selectedLabel.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable as ListItem
import android.os.Parcelable as ReferenceTemplate
import app.ActionAbstract as ActionTemplate
import o.LabelText
import o.ParcelHelper
import o.SelectableEntry
import o.SerbiaAccountParserTemplate as ParcelableBase
import o.SloveniaReferenceParserTemplate as ReferenceResult

open class LeSelectable : ParcelableBase, SelectableEntry {
    private val typeLabel = "LESelectable"

    public final override fun typeName() = typeLabel

    lateinit var listLabel: ReferenceTemplate
    var listIcon: ReferenceTemplate? = null
    var listHint: ReferenceTemplate? = null
    var listTail: ReferenceTemplate? = null
    lateinit var selectedLabel: ReferenceTemplate
    var selectedIcon: ReferenceTemplate? = null
    var selectedAction: ActionTemplate? = null
    var options: List<ListItem>? = null
    var headerIcon: ReferenceResult? = null
    var headerText: ReferenceResult? = null
    override var footer: ReferenceResult? = null
    /**
     * Both indexes start at -1 and are written and read as plain ints with no flag, so -1 comes
     * back unchanged after a round trip.
     */
    var listIndex = -1
    var selectedIndex = -1
    /**
     * This field, not the flags argument of writeToParcel, is what gets written to the Parcel.
     */
    var flags = 0

    // The row's texts as the list's search reads them (o.SelectableEntry): its header text (none
    // reads as an empty text) and its footer.
    override val header: LabelText get() = headerText ?: LabelText("")
    var onTap: ActionTemplate? = null
    var onLongTap: ActionTemplate? = null

    constructor()

    public constructor(from: Parcel) : super(from) {
        // listLabel and selectedLabel are read with no flag because writeToParcel always writes
        // them. Every other parcelable field is preceded by a flag int and is read only when that
        // int is nonzero.
        listLabel = ParcelHelper.readParcelable(from) as ReferenceTemplate
        listIcon = if (from.readInt() != 0) ParcelHelper.readParcelable(from) as ReferenceTemplate? else null
        listHint = if (from.readInt() != 0) ParcelHelper.readParcelable(from) as ReferenceTemplate? else null
        listTail = if (from.readInt() != 0) ParcelHelper.readParcelable(from) as ReferenceTemplate? else null
        selectedLabel = ParcelHelper.readParcelable(from) as ReferenceTemplate
        selectedIcon = if (from.readInt() != 0) ParcelHelper.readParcelable(from) as ReferenceTemplate? else null
        selectedAction = if (from.readInt() != 0) ParcelHelper.readParcelable(from) as ActionTemplate? else null
        // a negative size marks a null list
        val optionsSize = from.readInt()
        // Example: a list of two options arrives as size 2 followed by two values. An empty list
        // arrives as 0 and becomes an empty list, not null.
        if (optionsSize >= 0) {
            options = MutableList(optionsSize, { ParcelHelper.readParcelable(from) as ListItem })
        }
        headerIcon = if (from.readInt() != 0) ParcelHelper.readParcelable(from) as ReferenceResult? else null
        headerText = if (from.readInt() != 0) ParcelHelper.readParcelable(from) as ReferenceResult? else null
        footer = if (from.readInt() != 0) ParcelHelper.readParcelable(from) as ReferenceResult? else null
        listIndex = from.readInt()
        selectedIndex = from.readInt()
        flags = from.readInt()
        onTap = if (from.readInt() != 0) ParcelHelper.readParcelable(from) as ActionTemplate? else null
        onLongTap = if (from.readInt() != 0) ParcelHelper.readParcelable(from) as ActionTemplate? else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // required values: their class name, then the value itself
        dest.writeString(this.listLabel.javaClass.name)
        dest.writeParcelable(this.listLabel, 0)
        ParcelHelper.writeNullableParcelable(dest, this.listIcon)
        ParcelHelper.writeNullableParcelable(dest, this.listHint)
        ParcelHelper.writeNullableParcelable(dest, this.listTail)
        dest.writeString(this.selectedLabel.javaClass.name)
        dest.writeParcelable(this.selectedLabel, 0)
        ParcelHelper.writeNullableParcelable(dest, this.selectedIcon)
        ParcelHelper.writeNullableParcelable(dest, this.selectedAction)
        val options = options
        // A null list is written as -1 with no items, which the constructor turns back into null.
        // Otherwise the size is followed by each item's class name and value.
        dest.writeInt(options?.size ?: -1)
        options?.let {
            for (o in it) {
                dest.writeString(o.javaClass.name)
                dest.writeParcelable(o, 0)
            }
        }
        ParcelHelper.writeNullableParcelable(dest, this.headerIcon)
        ParcelHelper.writeNullableParcelable(dest, this.headerText)
        ParcelHelper.writeNullableParcelable(dest, this.footer)
        dest.writeInt(this.listIndex)
        dest.writeInt(this.selectedIndex)
        dest.writeInt(this.flags)
        ParcelHelper.writeNullableParcelable(dest, this.onTap)
        ParcelHelper.writeNullableParcelable(dest, this.onLongTap)
    }

    public override fun toString(): String {
        return "LESelectable"
    }

    public final override fun validate() {
        super.validate()

        if (!::listLabel.isInitialized) {
            throw RuntimeException("Required response field listLabel of type LESelectable is missing")
        }

        if (!::selectedLabel.isInitialized) {
            throw RuntimeException("Required response field selectedLabel of type LESelectable is missing")
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LeSelectable> = object : Parcelable.Creator<LeSelectable> {
            override fun createFromParcel(parcel: Parcel): LeSelectable = LeSelectable(parcel)

            override fun newArray(size: Int): Array<LeSelectable?> = arrayOfNulls(size)
        }
    }
}
