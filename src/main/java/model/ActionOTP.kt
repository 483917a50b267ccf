/*
 * Action that carries a verification method type and a nested action to proceed with, parcelled
 * after the base action fields: the type string first, then the nested action with its class name.
 * validate requires both fields.
 */
package model

import o.ParcelHelper
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class ActionOTP : ActionAbstract {
    private val typeName: String = "ActionOTP"
    lateinit var verificationMethodType: String
    lateinit var actionProceed: ActionAbstract

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes empty, so this field is always initialized after reading; the
        // nested action is read next, matching the write order.
        verificationMethodType = parcel.readString() ?: ""
        actionProceed = ParcelHelper.readTypedParcelable(parcel)
    }

    final override fun actionType(): String = typeName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(verificationMethodType)
        // The concrete class name goes first so the reader can restore the subtype
        parcel.writeString(actionProceed.javaClass.name)
        parcel.writeParcelable(actionProceed, 0)
    }

    override fun toString(): String = typeName

    final override fun validate() {
        super.validate()
        if (!this::verificationMethodType.isInitialized) throw RuntimeException("Required response field verificationMethodType of type $typeName is missing")
        // An instance built with the no-argument constructor fails here until both fields are set.
        if (!this::actionProceed.isInitialized) throw RuntimeException("Required response field actionProceed of type $typeName is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionOTP> {
            override fun newArray(size: Int): Array<ActionOTP?> {
                return arrayOfNulls(size)
            }
            override fun createFromParcel(parcel: Parcel): ActionOTP {
                return ActionOTP(parcel) }
        }
    }
}
