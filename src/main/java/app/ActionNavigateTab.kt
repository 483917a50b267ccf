/*
 * Parcelable action that holds an optional nested template action and an enabled flag, and reports
 * the fixed type string "ActionNavigateTab". The parcel constructor reads fields in the order
 * writeToParcel writes them: superclass data first, then the template, then the flag. Both sides
 * must stay in step.
 */
package app

import o.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ActionNavigateTab : ActionAbstract {
    private var storedName: String
    @JvmField
    var template: ActionAbstract? = null
    @JvmField
    var enabled: Boolean = false

    constructor() : super() {
        storedName = "ActionNavigateTab"
        enabled = true
    }

    /**
     * Defaults are assigned before reading so every field holds a value; enabled is then
     * overwritten with the value read from the parcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        storedName = "ActionNavigateTab"
        enabled = true
        // A zero int means no template was stored; any other value means a parcelable follows.
        template = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ActionAbstract? else null
        enabled = ParcelHelper.readBooleanCompat(parcel)
    }

    final override fun actionType(): String = storedName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeParcelable(parcel, template)
        // From API 29 (Q) the flag goes out through writeBoolean, and on older versions as 1 or 0.
        // The constructor reads it back through readBooleanCompat in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabled)
            return
        }
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun toString(): String = "ActionNavigateTab"

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionNavigateTab> {
            override fun newArray(i: Int): Array<ActionNavigateTab?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): ActionNavigateTab {
                return ActionNavigateTab(parcel)
            }
        }
    }
}
