package o

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

/**
 * ActionSilent
 */
open class SilentAction : ActionAbstract {

    companion object {
        /**
         * [Parcelable.Creator] to Re-create [SilentAction] instances
         * from [Parcel] instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SilentAction> =
            object : Parcelable.Creator<SilentAction> {
                override fun newArray(size: Int): Array<SilentAction?> =
                    arrayOfNulls(size)

                // Nothing beyond what SilentActionBase wrote is read, matching writeToParcel.
                override fun createFromParcel(parcel: Parcel): SilentAction =
                    SilentAction(parcel)
            }
    }

    // region Constructors

    /**
     * Empty Constructor
     */
    constructor() : super() {
        actionName = "ActionSilent"
    }

    /**
     * Unmarshall the [SilentAction] from the [Parcel]
     */
    constructor(parcel: Parcel) : super(parcel) {
        // Same name as the empty constructor, so actionType() does not depend on how the instance
        // was made.
        actionName = "ActionSilent"
    }

    // endregion

    final override fun validate() {
        super.validate()
    }

    /**
     * Name of this action type
     */
    private val actionName: String

    final override fun actionType(): String = actionName

    /**
     * [Parcelable] implementation
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Always call the superclass first
        super.writeToParcel(parcel, flags)
    }

    /**
     * [Object.toString] implementation
     *
     * @return [String] representation of [SilentAction]
     */
    override fun toString(): String {
        return buildString {
            append("ActionSilent")
        }
    }
}
