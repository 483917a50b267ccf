/*
 * Navigation action that also counts as a RefreshAction and reports its own type name from
 * actionType(). It is rebuilt from a Parcel through the CREATOR below, which hands the parcel to
 * the parent's parcel constructor to restore the inherited state.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class ActionNavigateProtectedRefresh : ActionNavigateProtected, RefreshAction {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun actionType(): String {
        return typeName
    }

    private val typeName = "ActionNavigateProtectedRefresh"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionNavigateProtectedRefresh> {
            override fun createFromParcel(parcel: Parcel): ActionNavigateProtectedRefresh {
                return ActionNavigateProtectedRefresh(parcel)
            }

            override fun newArray(size: Int): Array<ActionNavigateProtectedRefresh?> {
                return arrayOfNulls(size)
            }
        }
    }
}
