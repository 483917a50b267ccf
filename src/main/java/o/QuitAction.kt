package o

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

/**
 * ActionQuit
 */
open class QuitAction : ActionAbstract {

    companion object {
        /**
         * [Parcelable.Creator] to Re-create [QuitAction] instances
         * from [Parcel] instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QuitAction> =
            object : Parcelable.Creator<QuitAction> {
                override fun newArray(size: Int): Array<QuitAction?> =
                    arrayOfNulls(size)

                // Reads only the superclass fields, matching writeToParcel, which adds nothing of
                // its own.
                override fun createFromParcel(parcel: Parcel): QuitAction =
                    QuitAction(parcel)
            }
    }

    // region Constructors

    /**
     * Empty Constructor
     */
    constructor() : super() {
        actionName = "ActionQuit"
    }

    /**
     * Unmarshall the [QuitAction] from the [Parcel]
     */
    constructor(parcel: Parcel) : super(parcel) {
        // Set in both constructors so actionType() is the same for built and unparcelled
        // instances.
        actionName = "ActionQuit"
    }

    // endregion

    override fun validate() {
        super.validate()
    }

    /**
     * Name of this action type
     */
    private val actionName: String

    override fun actionType(): String = actionName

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
     * @return [String] representation of [QuitAction]
     */
    override fun toString(): String {
        return buildString {
            append("ActionQuit")
        }
    }
}
