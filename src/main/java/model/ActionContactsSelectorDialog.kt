/*
 * Describes a dialog action built from a title, a list of contact groups and an optional header,
 * subtitle, footer and three more entries, and carries it across an Android Parcel. writeToParcel
 * appends these fields after the ActionAbstract part, and the Parcel constructor reads them back
 * in that same sequence. CREATOR hands Android's unparceling to that constructor. validate then
 * checks that dialogTitle and contactGroups were set.
 */
package model

import o.ParcelHelper as TypedParcelHelper
import o.ParcelHelper
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout is the ActionAbstract part followed by these fields. The parcel constructor reads them
 * in exactly the write order.
 */
open class ActionContactsSelectorDialog : ActionAbstract {

    lateinit var dialogTitle: String
    @JvmField
    var header: DialogSection? = null
    lateinit var contactGroups: List<ContactGroup>
    @JvmField
    var subtitle: String? = null
    @JvmField
    var footer: String? = null
    @JvmField
    var leftItem: DialogSection? = null
    @JvmField
    var topItem: DialogItem? = null
    @JvmField
    var bottomItem: DialogItem? = null

    final override fun actionType(): String = "ActionContactsSelectorDialog"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes "", so dialogTitle is always set here.
        dialogTitle = parcel.readString() ?: ""
        // Each optional typed field is read behind an int flag: nonzero means a value follows, and
        // zero means null with nothing more read for it.
        this.header = if (parcel.readInt() != 0)
        TypedParcelHelper.readTypedParcelable(parcel) as DialogSection? else null
        // A count of 0 gives an empty list because 0..-1 is an empty range, and a count of 2 reads
        // entries at i = 0 and 1. A negative count leaves contactGroups unset, so validate would
        // throw.
        val groupCount = parcel.readInt()
        if (groupCount >= 0) {
            this.contactGroups = mutableListOf()
            for (i in 0..groupCount - 1) {
                @Suppress("UNCHECKED_CAST")
                (this.contactGroups as MutableList<Any?>).add(
                    TypedParcelHelper.readTypedParcelable(parcel)
                )
            }
        }
        this.subtitle = if (parcel.readInt() != 0)
        parcel.readString() else null
        this.footer = if (parcel.readInt() != 0)
        parcel.readString() else null
        this.leftItem = if (parcel.readInt() != 0)
        TypedParcelHelper.readTypedParcelable(parcel) as DialogSection? else null
        this.topItem = if (parcel.readInt() != 0)
        TypedParcelHelper.readTypedParcelable(parcel) as DialogItem? else null
        this.bottomItem = if (parcel.readInt() != 0)
        TypedParcelHelper.readTypedParcelable(parcel) as DialogItem? else null
    }

    /**
     * super must run first so the ActionAbstract part comes before these fields; moving any write
     * here shifts every later read in the parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeString(dialogTitle)
        TypedParcelHelper.writeNullableTypedParcelable(dest, this.header as Parcelable?)
        // contactGroups is lateinit, so writing before it is set throws
        // UninitializedPropertyAccessException, and the count written is never negative.
        this.contactGroups.let {

            dest.writeInt(it.size)
            it.forEach {
                // The class name goes first so the reader can restore the concrete type
                val parcelable = it as Parcelable
                dest.writeString(parcelable.javaClass.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
        if (this.subtitle != null) {
            dest.writeInt(1)
            dest.writeString(this.subtitle)
        } else dest.writeInt(0)
        if (this.footer != null) {
            dest.writeInt(1)
            dest.writeString(this.footer)
        } else dest.writeInt(0)
        TypedParcelHelper.writeNullableTypedParcelable(dest, this.leftItem as Parcelable?)
        TypedParcelHelper.writeNullableTypedParcelable(dest, this.topItem as Parcelable?)
        TypedParcelHelper.writeNullableTypedParcelable(dest, this.bottomItem as Parcelable?)
    }

    override fun toString() = "ActionContactsSelectorDialog"

    /**
     * Base checks run first; each unset required field then throws a RuntimeException that names
     * it.
     */
    final override fun validate() {
        super.validate()

        if (!::dialogTitle.isInitialized) throw RuntimeException("Required response field dialogTitle of type ActionContactsSelectorDialog is missing")
        if (!::contactGroups.isInitialized) throw RuntimeException("Required response field contactGroups of type ActionContactsSelectorDialog is missing")
    }

    companion object {
        @Suppress("unused", "UNCHECKED_CAST")
        @kotlin.jvm.JvmField
        val CREATOR = object : Parcelable.Creator<ActionContactsSelectorDialog> {
            override fun createFromParcel(parcel: Parcel): ActionContactsSelectorDialog {
                return ActionContactsSelectorDialog(parcel)
            }

            override fun newArray(size: Int): Array<ActionContactsSelectorDialog?> {
                return arrayOfNulls(size)
            }
        }
    }
}
