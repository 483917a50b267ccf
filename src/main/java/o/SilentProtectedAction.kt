package o

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

/**
 * ActionSilentProtected
 */
open class SilentProtectedAction : ActionAbstract {

    companion object {
        /**
         * [Parcelable.Creator] to Re-create [SilentProtectedAction] instances
         * from [Parcel] instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SilentProtectedAction> =
            object : Parcelable.Creator<SilentProtectedAction> {
                override fun newArray(size: Int): Array<SilentProtectedAction?> =
                    arrayOfNulls(size)

                // Reads only SilentActionBase's fields, since writeToParcel here adds none. A
                // field added later must be written and read in the same order.
                override fun createFromParcel(parcel: Parcel): SilentProtectedAction =
                    SilentProtectedAction(parcel)
            }
    }

    // region Constructors

    /**
     * Empty Constructor
     */
    constructor() : super() {
        actionName = "ActionSilentProtected"
    }

    /**
     * Unmarshall the [SilentProtectedAction] from the [Parcel]
     */
    constructor(parcel: Parcel) : super(parcel) {
        // Kept equal to the empty constructor's value.
        actionName = "ActionSilentProtected"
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
     * @return [String] representation of [SilentProtectedAction]
     */
    override fun toString(): String {
        return buildString {
            append("ActionSilentProtected")
        }
    }
}
