/*
 * An action with no fields of its own, so its validation and parcel form are exactly those of
 * ActionAbstract. CREATOR rebuilds it through the Parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionLogout : ActionAbstract {
    final override fun validate() {
        super.validate()
    }

    /**
     * Being final, this override fixes the reported type as ActionLogout for every subclass.
     */
    final override fun actionType(): String = "ActionLogout"

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "ActionLogout"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionLogout> {
            override fun createFromParcel(parcel: Parcel): ActionLogout {
                return ActionLogout(parcel)
            }

            override fun newArray(size: Int): Array<ActionLogout?> {
                return arrayOfNulls(size)
            }
        }
    }
}
