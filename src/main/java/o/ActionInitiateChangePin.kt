/*
 * A parcelable action with a required success action placed between two optional ones. Fields come
 * back in the same order writeToParcel writes them: error accessories, then the success action,
 * then the alternative action. Each optional action is preceded by an int presence flag.
 */
package o

import o.ParcelHelper as TypedParcels
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class ActionInitiateChangePin : ActionAbstract {

    private val type: String = "ActionInitiateChangePin"

    /**
     * Optional
     */
    @JvmField
    var errorAccessories: ActionAbstract? = null

    /**
     * Required
     */
    lateinit var successAction: ActionAbstract

    /**
     * Optional
     */
    @JvmField
    var alternativeAction: ActionAbstract? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        errorAccessories = if (parcel.readInt() != 0) {
            TypedParcels.readTyped(parcel) as ActionAbstract
        } else {
            null
        }
        // successAction has no presence flag before it. This matches the writer, which always
        // emits its class name and then the parcelable.
        successAction = TypedParcels.readTyped(parcel) as ActionAbstract
        alternativeAction = if (parcel.readInt() != 0) {
            TypedParcels.readTyped(parcel) as ActionAbstract
        } else {
            null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionInitiateChangePin> = object : Parcelable.Creator<ActionInitiateChangePin> {
            override fun createFromParcel(parcel: Parcel) = ActionInitiateChangePin(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ActionInitiateChangePin?>(size)
        }
    }

    final override fun actionType(): String {
        return type
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        TypedParcels.writeNullableTyped(dest, errorAccessories)
        // If successAction was never assigned, this read throws and leaves the parcel only partly
        // written.
        val action = successAction
        dest.writeString(action::class.java.name)
        dest.writeParcelable(action, 0)
        TypedParcels.writeNullableTyped(dest, alternativeAction)
    }

    override fun toString(): String {
        return "ActionInitiateChangePin"
    }

    final override fun validate() {
        super.validate()
        // validate turns a missing successAction into a RuntimeException that names the field.
        if (!this::successAction.isInitialized) {
            throw RuntimeException("Required response field successAction of type ActionInitiateChangePin is missing")
        }
    }
}
