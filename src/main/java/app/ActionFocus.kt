/*
 * Carries a focus action with a required focus type, an optional label and an optional numeric id,
 * and moves it across a Parcel. The parcel constructor reads the superclass data first and then
 * these three fields in the same order writeToParcel writes them, so the two methods must change
 * together. Nullable values are preceded by an int flag, and zero means null. CREATOR rebuilds
 * instances through the parcel constructor, and validate rejects an object whose focus type was
 * never assigned.
 */
package app

import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionFocus :
    ActionAbstract {
    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A missing string becomes an empty one, so after parcel construction focusType is always
        // initialized.
        focusType =
            parcel.readString() ?: ""
        label = if (parcel.readInt() != 0) parcel.readString() else null
        focusId =
            if (parcel.readInt() != 0) java.lang.Integer.valueOf(parcel.readInt()) else null
    }

    /**
     * Unset after the no-arg constructor until a caller assigns it; reading it before then throws,
     * which is why validate checks it first.
     */
    lateinit var focusType: String
    @JvmField
    var label: String? = null
    @JvmField
    var focusId: Int? = null
    private val focusTypeName: String =
        "ActionFocus"

    final override fun actionType(): String {
        return focusTypeName
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(focusType)
        // Writes flag 1 then the string, or flag 0 alone, matching the read order on the
        // constructor's label line.
        if (label != null) {
            parcel.writeInt(1)
            parcel.writeString(label)
        } else {
            parcel.writeInt(0)
        }
        // The constructor reads this back as a nonzero flag followed by the int, so this call must
        // keep that layout.
        ParcelHelper.writeNullableInt(
            parcel,
            focusId
        )
        return
    }

    final override fun validate() {
        super.validate()
        // Uses the property reference because reading an unassigned lateinit field throws instead
        // of returning null.
        if (!::focusType.isInitialized) {
            throw java.lang.RuntimeException("Required response field focusType of type ActionFocus is missing")
        }
    }

    override fun toString(): String {
        return "ActionFocus"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionFocus> =
            object : Parcelable.Creator<ActionFocus> {
                override fun newArray(size: Int): Array<ActionFocus?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(parcel: Parcel): ActionFocus {
                    return ActionFocus(parcel)
                }
            }
    }
}
