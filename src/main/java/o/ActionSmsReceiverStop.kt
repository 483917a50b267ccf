/*
 * An action with no data of its own: it parcels and validates only through ActionAbstract, and its
 * type name and toString return the same fixed text.
 */
package o

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class ActionSmsReceiverStop : ActionAbstract {
    final override fun actionType(): String = "ActionSMSReceiverStop"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionSmsReceiverStop> = object : Parcelable.Creator<ActionSmsReceiverStop> {
            override fun newArray(size: Int): Array<ActionSmsReceiverStop?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionSmsReceiverStop {
                return ActionSmsReceiverStop(parcel)
            }
        }
    }

    override fun toString(): String {
        return "ActionSMSReceiverStop"
    }
}
