/*
 * Holds the data for an input switch element: eight optional text and action fields for the title,
 * subtitle, checked and unchecked states and change events. It extends the base element model and
 * adds these fields to its parcel form. writeToParcel appends them after the base fields, and the
 * Parcel constructor reads them back in the same order. CREATOR links that constructor to
 * Android's Parcelable mechanism.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as ActionModel
import o.LabelText as TextModel
import o.ParcelHelper
import o.ValueModel as ElementModel

open class InputSwitchElement : ElementModel {

    /**
     * Both elementType and toString return this value, so an instance prints as its type name.
     */
    private val elementTypeName = "AEInputSwitch"

    var title: TextModel? = null
    var subtitle: TextModel? = null
    var checkedText: TextModel? = null
    var uncheckedText: TextModel? = null
    var checkedAction: ActionModel? = null
    var uncheckedAction: ActionModel? = null
    var changeAction: ActionModel? = null
    var uncheckedDescription: TextModel? = null

    constructor() : super()

    /**
     * Base fields (key, reference, value) are read first, then the eight fields in writeToParcel order. Each field is an
     * int flag, followed by the parcelable only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : super(parcel) {
        title =
            if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as TextModel? else null
        subtitle =
            if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as TextModel? else null
        checkedText =
            if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as TextModel? else null
        uncheckedText =
            if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as TextModel? else null
        checkedAction =
            if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ActionModel? else null
        uncheckedAction =
            if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ActionModel? else null
        changeAction =
            if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ActionModel? else null
        uncheckedDescription =
            if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as TextModel? else null
    }

    final override fun elementType(): String {
        return elementTypeName
    }

    override fun toString(): String {
        return elementTypeName
    }

    /**
     * Adds no checks of its own. Being final, subclasses cannot extend validation here.
     */
    final override fun validate() {
        super.validate()
    }

    /**
     * The base fields go first, then the eight fields in a fixed order. Reordering, adding or
     * removing one here without the same change in the Parcel constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableParcelable(parcel, title)
        ParcelHelper.writeNullableParcelable(parcel, subtitle)
        ParcelHelper.writeNullableParcelable(parcel, checkedText)
        ParcelHelper.writeNullableParcelable(parcel, uncheckedText)
        ParcelHelper.writeNullableParcelable(parcel, checkedAction)
        ParcelHelper.writeNullableParcelable(parcel, uncheckedAction)
        ParcelHelper.writeNullableParcelable(parcel, changeAction)
        ParcelHelper.writeNullableParcelable(parcel, uncheckedDescription)
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR to rebuild Parcelable objects, so JvmField
         * exposes it as a plain static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InputSwitchElement> =
            object : Parcelable.Creator<InputSwitchElement> {
                override fun createFromParcel(parcel: Parcel) = InputSwitchElement(parcel)

                // Returns an array of the requested size filled with nulls.
                override fun newArray(size: Int) = arrayOfNulls<InputSwitchElement>(size)
            }
    }
}
