/*
 * Describes a list-selector dialog action that is passed between components as a Parcelable. The
 * parcel constructor reads the fields back in the same order that writeToParcel writes them, after
 * the superclass data. CREATOR hands that constructor to the platform. validate checks the two
 * required text fields, which must be set before writing, because reading an unset lateinit
 * property throws.
 */
package app

import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionListSelectorDialog : ActionAbstract {

    private val typeName = "ActionListSelectorDialog"
    lateinit var dialogTitle: String

    lateinit var selectLabel: String

    var leftAction: ActionAbstract? = null

    /**
     * Defaults to 10 when not set, and is written and read as a plain Int with no range check.
     */
    var limit: Int = 10

    var rightAction: ActionAbstract? = null

    var cancelAction: ActionAbstract? = null

    var helpText: String? = null

    constructor() : super()

    final override fun actionType(): String {
        return typeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Writing an unset dialogTitle or selectLabel throws UninitializedPropertyAccessException,
        // and validate reports the same case with a clearer message.
        dest.writeString(dialogTitle)

        dest.writeString(selectLabel)

        ParcelHelper.writeParcelable(dest, leftAction)

        dest.writeInt(limit)

        ParcelHelper.writeParcelable(dest, rightAction)

        ParcelHelper.writeParcelable(dest, cancelAction)

        // A leading 1 marks a present value, 0 a missing one.
        helpText?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: run { dest.writeInt(0) }

    }

    override fun toString(): String {
        return typeName
    }

    final override fun validate() {
        super.validate()
        // Only the first missing field is reported, so if both are unset the message names
        // dialogTitle.
        if (!::dialogTitle.isInitialized) {
            throw RuntimeException("Required response field dialogTitle of type ActionListSelectorDialog is missing")
        } else if (!::selectLabel.isInitialized) {
            throw RuntimeException("Required response field selectLabel of type ActionListSelectorDialog is missing")
        }

    }

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes an empty string, so validate treats these two
        // fields as set.
        dialogTitle = parcel.readString() ?: ""

        selectLabel = parcel.readString() ?: ""

        leftAction = if (parcel.readInt() != 0) {
            ParcelHelper.readParcelable(parcel) as ActionAbstract?
        } else null
        limit = parcel.readInt()

        rightAction = if (parcel.readInt() != 0) {

            ParcelHelper.readParcelable(parcel) as ActionAbstract?
        } else null

        cancelAction = if (parcel.readInt() != 0) {

            ParcelHelper.readParcelable(parcel) as ActionAbstract?
        } else null

        // Mirrors the 1/0 flag written for helpText, and a 0 leaves it null without reading a
        // string.
        helpText = if (parcel.readInt() != 0) {

            parcel.readString()
        } else null

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionListSelectorDialog> =
            object : Parcelable.Creator<ActionListSelectorDialog> {
                override fun createFromParcel(parcel: Parcel): ActionListSelectorDialog {
                    return ActionListSelectorDialog(parcel)
                }

                override fun newArray(size: Int): Array<ActionListSelectorDialog?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
