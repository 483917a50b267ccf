/*
 * Represents an action tagged with the type string ActionSMSReceiverStart, rebuilt from a parcel
 * by the companion CREATOR.
 */
package common

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

/**
 * Adds no fields of its own. The parcel carries only what ActionAbstract writes, so both constructors
 * defer to it.
 */
public open class ActionSMSReceiverStart : ActionAbstract {
    private val actionName: String = "ActionSMSReceiverStart"

    public constructor() : super()

    public constructor(parcel: Parcel) : super(parcel)

    /**
     * Final, so every subclass reports the same type string.
     */
    public final override fun actionType(): String {
        return actionName
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    public override fun toString(): String {
        return "ActionSMSReceiverStart"
    }

    /**
     * Adds no checks beyond the base ones and cannot be overridden further.
     */
    public final override fun validate() {
        super.validate()
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionSMSReceiverStart> = object : Parcelable.Creator<ActionSMSReceiverStart> {
            public override fun createFromParcel(parcel: Parcel): ActionSMSReceiverStart {
                return ActionSMSReceiverStart(parcel)
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires when
            // unmarshalling arrays of this type.
            public override fun newArray(size: Int): Array<ActionSMSReceiverStart?> {
                return arrayOfNulls(size)
            }
        }
    }
}
