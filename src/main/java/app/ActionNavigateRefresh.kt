/*
 * Plain navigation action that is also a RefreshAction and reports its own type name from
 * actionType(). Parcel support only forwards to ActionNavigate, and CREATOR is the entry point
 * Android uses to rebuild it.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class ActionNavigateRefresh : ActionNavigate, RefreshAction {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun actionType(): String {
        return typeName
    }

    private val typeName = "ActionNavigateRefresh"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionNavigateRefresh> {
            override fun createFromParcel(parcel: Parcel): ActionNavigateRefresh {
                return ActionNavigateRefresh(parcel)
            }

            override fun newArray(size: Int): Array<ActionNavigateRefresh?> {
                return arrayOfNulls(size)
            }
        }
    }
}
