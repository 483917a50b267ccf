package common

import android.os.Parcel
import app.ActionAbstract
import o.InteractiveValue
import o.ParcelHelper

/**
 * An input element's model: a value element (key, reference, value, label) with the helper text
 * shown under the field, whether the field takes part in the keyboard's focus order, and the action
 * the keyboard's DONE performs.
 */
abstract class AEInputModel : InteractiveValue {

    @JvmField
    var defaultHelperText: String? = null

    @JvmField
    var focusable: Boolean = true

    @JvmField
    var nextAction: ActionAbstract? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        defaultHelperText = if (parcel.readInt() != 0) parcel.readString() else null
        focusable = ParcelHelper.readBooleanCompat(parcel)
        nextAction = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        if (defaultHelperText != null) {
            dest.writeInt(1)
            dest.writeString(defaultHelperText)
        } else {
            dest.writeInt(0)
        }
        ParcelHelper.writeBoolean(dest, focusable)
        ParcelHelper.writeNullableParcelable(dest, nextAction)
    }
}
