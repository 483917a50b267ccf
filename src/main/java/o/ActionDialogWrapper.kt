/*
 * A parcelable action that holds two optional strings, one required confirm action and two
 * optional follow-up actions. The parcel constructor must read values in exactly the order
 * writeToParcel writes them, and on both sides the base class handles its own part first. Each
 * optional string travels as an int flag, 1 or 0, followed by the string only when the flag is 1.
 * validate reports a missing confirmAction by throwing.
 */
package o

import o.ParcelHelper as TypedParcels
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class ActionDialogWrapper : ActionAbstract {

    private val type: String = "ActionDialogWrapper"

    /**
     * Optional
     */
    @JvmField
    var completionParameters: String? = null

    /**
     * Optional
     */
    @JvmField
    var customMessage: String? = null

    /**
     * Required
     */
    lateinit var confirmAction: ActionAbstract

    /**
     * Optional
     */
    @JvmField
    var abortAction: ActionAbstract? = null

    /**
     * Optional
     */
    @JvmField
    var errorAccessories: ActionAbstract? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A flag of 0 means the writer saw null and wrote no string, so nothing more is read for
        // this field.
        val completionParametersIsNotNull = parcel.readInt()
        completionParameters = if (completionParametersIsNotNull != 0) {
            parcel.readString()
        } else {
            null
        }
        val customMessageIsNotNull = parcel.readInt()
        customMessage = if (customMessageIsNotNull != 0) {
            parcel.readString()
        } else {
            null
        }
        // No presence flag is read here because writeToParcel writes confirmAction
        // unconditionally, as its class name followed by the parcelable.
        confirmAction = TypedParcels.readTyped(parcel) as ActionAbstract
        abortAction = if (parcel.readInt() != 0) {
            TypedParcels.readTyped(parcel) as ActionAbstract
        } else {
            null
        }
        errorAccessories = if (parcel.readInt() != 0) {
            TypedParcels.readTyped(parcel) as ActionAbstract
        } else {
            null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionDialogWrapper> = object : Parcelable.Creator<ActionDialogWrapper> {
            override fun createFromParcel(parcel: Parcel) = ActionDialogWrapper(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ActionDialogWrapper?>(size)
        }
    }

    final override fun actionType(): String {
        return type
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        if (completionParameters != null) {
            dest.writeInt(1)
            dest.writeString(completionParameters)
        } else {
            dest.writeInt(0)
        }
        if (customMessage != null) {
            dest.writeInt(1)
            dest.writeString(customMessage)
        } else {
            dest.writeInt(0)
        }
        // Reading the lateinit property throws if it was never assigned, so parceling fails before
        // any part of this field is written.
        val action = confirmAction
        dest.writeString(action::class.java.name)
        dest.writeParcelable(action, 0)
        TypedParcels.writeNullableTyped(dest, abortAction)
        TypedParcels.writeNullableTyped(dest, errorAccessories)
    }

    override fun toString(): String {
        return "ActionDialogWrapper"
    }

    final override fun validate() {
        super.validate()
        // isInitialized checks the backing field without throwing.
        if (!this::confirmAction.isInitialized) {
            throw RuntimeException("Required response field confirmAction of type ActionDialogWrapper is missing")
        }
    }
}
