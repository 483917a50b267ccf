/*
 * Public navigation action that also counts as a RefreshAction and reports its own type name from
 * actionType(). When unparcelled, CREATOR calls the parcel constructor, which leaves all restoring
 * of fields to NavigatePublicAction.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class ActionNavigatePublicRefresh : NavigatePublicAction, RefreshAction {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun actionType(): String {
        return typeName
    }

    private val typeName = "ActionNavigatePublicRefresh"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionNavigatePublicRefresh> {
            override fun createFromParcel(parcel: Parcel): ActionNavigatePublicRefresh {
                return ActionNavigatePublicRefresh(parcel)
            }

            override fun newArray(size: Int): Array<ActionNavigatePublicRefresh?> {
                return arrayOfNulls(size)
            }
        }
    }
}
