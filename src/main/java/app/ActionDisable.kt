/*
 * Defines a disable action with no fields of its own. Its Parcel layout is therefore just the base
 * ActionAbstract layout, and CREATOR rebuilds it through the Parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionDisable : ActionAbstract {
    private val typeName = "ActionDisable"

    constructor() {

    }

    constructor(source: Parcel) : super(source)

    final override fun actionType(): String {
        return typeName
    }

    /**
     * Only delegates to the base class. Adding a field here needs a matching read in the Parcel
     * constructor, in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return typeName
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionDisable> = object : Parcelable.Creator<ActionDisable> {
            override fun newArray(size: Int): Array<ActionDisable?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionDisable {
                return ActionDisable(parcel)
            }
        }
    }
}
