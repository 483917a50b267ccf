/*
 * Represents a field-less parcelable action with the type string ActionTokenFunction, leaving
 * parceling and validation entirely to ActionAbstract. Unlike similar actions here, actionType and
 * validate stay open, so a subclass may change its type string or add checks.
 */
package common

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

public open class ActionTokenFunction : ActionAbstract {
    private val actionName: String = "ActionTokenFunction"

    public constructor() : super()

    public constructor(parcel: Parcel) : super(parcel)

    public override fun actionType(): String {
        return actionName
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    public override fun toString(): String {
        return "ActionTokenFunction"
    }

    public override fun validate() {
        super.validate()
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionTokenFunction> = object : Parcelable.Creator<ActionTokenFunction> {
            // Delegates to the parcel constructor, which reads back only the base fields.
            public override fun createFromParcel(parcel: Parcel): ActionTokenFunction {
                return ActionTokenFunction(parcel)
            }

            public override fun newArray(size: Int): Array<ActionTokenFunction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
