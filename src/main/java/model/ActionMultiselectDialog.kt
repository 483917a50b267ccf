/*
 * Holds a multi-select dialog's settings, including a nested ActionAbstract in selectAction, and
 * carries them across an Android Parcel. writeToParcel appends each field after the ActionAbstract
 * part, and the Parcel constructor reads the same sequence. Optional fields travel behind an int
 * presence flag, while selectAction and the plain values have none. validate checks the three
 * lateinit fields, and CREATOR routes unparceling to the Parcel constructor.
 */
package model

import o.ParcelHelper as TypedParcelHelper
import o.ParcelHelper
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

/**
 * Action whose parcel layout is the ActionAbstract part followed by these fields. The parcel
 * constructor must read them in exactly the order writeToParcel writes them.
 */
open class ActionMultiselectDialog : ActionAbstract {

    lateinit var dialogTitle: String
    @JvmField
    var first: SelectionHeader? = null
    /**
     * Defaults to 10 only for the no-arg constructor; the Parcel constructor always overwrites it
     * with the stored int.
     */
    @JvmField
    var level: Int = 10
    @JvmField
    var second: SelectionBody? = null
    @JvmField
    var third: SelectionFooter? = null
    @JvmField
    var extraText: String? = null
    @JvmField
    var extraCount: Int? = null
    @JvmField
    var extraFlags: Int? = null
    lateinit var valuesKey: String
    /**
     * The "#" default applies only to the no-arg constructor; a null separator read from a parcel
     * becomes "" rather than "#".
     */
    @JvmField
    var separator: String = "#"
    @JvmField
    var optional: DialogSection? = null
    lateinit var selectAction: ActionAbstract
    @JvmField
    var optionalText: String? = null
    @JvmField
    var mode: Int = 0

    final override fun actionType(): String = "ActionMultiselectDialog"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        dialogTitle = parcel.readString() ?: ""
        this.first = if (parcel.readInt() != 0)
        TypedParcelHelper.readTypedParcelable(parcel) as SelectionHeader? else null
        this.level = parcel.readInt()
        this.second = if (parcel.readInt() != 0)
        TypedParcelHelper.readTypedParcelable(parcel) as SelectionBody? else null
        this.third = if (parcel.readInt() != 0)
        TypedParcelHelper.readTypedParcelable(parcel) as SelectionFooter? else null
        this.extraText = if (parcel.readInt() != 0)
        parcel.readString() else null
        // Nullable Ints are read as a flag then the value: flag 0 gives null, and flag 1 followed
        // by 5 gives 5.
        this.extraCount = if (parcel.readInt() != 0)
        parcel.readInt() else null
        this.extraFlags = if (parcel.readInt() != 0)
        parcel.readInt() else null
        valuesKey = parcel.readString() ?: ""
        separator = parcel.readString() ?: ""
        this.optional = if (parcel.readInt() != 0)
        TypedParcelHelper.readTypedParcelable(parcel) as DialogSection? else null
        // selectAction is read with no presence flag, so a value must always be present at this
        // point in the parcel.
        this.selectAction = TypedParcelHelper.readTypedParcelable(parcel) as ActionAbstract
        this.optionalText = if (parcel.readInt() != 0)
        parcel.readString() else null
        this.mode = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeString(dialogTitle)
        TypedParcelHelper.writeNullableTypedParcelable(dest, this.first as Parcelable?)
        dest.writeInt(this.level)
        TypedParcelHelper.writeNullableTypedParcelable(dest, this.second as Parcelable?)
        TypedParcelHelper.writeNullableTypedParcelable(dest, this.third as Parcelable?)
        if (this.extraText != null) {
            dest.writeInt(1)
            dest.writeString(this.extraText)
        } else dest.writeInt(0)
        TypedParcelHelper.writeNullableInt(dest, this.extraCount)
        TypedParcelHelper.writeNullableInt(dest, this.extraFlags)
        dest.writeString(valuesKey)
        dest.writeString(separator)
        TypedParcelHelper.writeNullableTypedParcelable(dest, this.optional as Parcelable?)
        // The class name goes first so the reader can restore the concrete type
        val selectActionParcelable = this.selectAction as Parcelable
        dest.writeString(selectActionParcelable.javaClass.name)
        dest.writeParcelable(selectActionParcelable, 0)

        if (this.optionalText != null) {
            dest.writeInt(1)
            dest.writeString(this.optionalText)
        } else dest.writeInt(0)
        dest.writeInt(this.mode)
    }

    override fun toString() = "ActionMultiselectDialog"

    /**
     * Runs the base checks, then throws a RuntimeException for the first unset field among
     * dialogTitle, valuesKey and selectAction, in that order.
     */
    final override fun validate() {
        super.validate()

        if (!::dialogTitle.isInitialized) throw RuntimeException("Required response field dialogTitle of type ActionMultiselectDialog is missing")
        if (!::valuesKey.isInitialized) throw RuntimeException("Required response field valuesKey of type ActionMultiselectDialog is missing")
        if (!::selectAction.isInitialized) throw RuntimeException("Required response field selectAction of type ActionMultiselectDialog is missing")
    }

    companion object {
        @Suppress("unused", "UNCHECKED_CAST")
        @kotlin.jvm.JvmField
        val CREATOR = object : Parcelable.Creator<ActionMultiselectDialog> {
            override fun createFromParcel(parcel: Parcel): ActionMultiselectDialog {
                return ActionMultiselectDialog(parcel)
            }

            override fun newArray(size: Int): Array<ActionMultiselectDialog?> {
                return arrayOfNulls(size)
            }
        }
    }
}
