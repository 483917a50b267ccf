/*
 * Carries an SMS-receiver response element that is passed between components as a Parcelable. The
 * Parcel constructor reads the fields in the same order that writeToParcel writes them, after the
 * superclass's own data. CREATOR rebuilds instances through that constructor. validate checks the
 * two required lateinit fields, which the no-argument constructor leaves unset.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as BaseResponse
import app.ActionAbstract as ResponsePayload
import app.ActionAbstract as TriggerAction

open class SmsReceiverResponse : BaseResponse {
    private val typeName = "AESMSReceiver"
    lateinit var sendKey: String
    lateinit var triggerAction: TriggerAction
    var extra: Int? = null
    var payload: ResponsePayload? = null

    constructor(parcel: Parcel): super(parcel) {
        // A null string in the parcel becomes empty, so sendKey is always set once this
        // constructor finishes.
        sendKey = parcel.readString() ?: ""
        triggerAction = parcel.readTypedParcelable() as TriggerAction
        // A leading flag tells whether a value follows: a flag of 1 followed by 7 yields 7, while
        // a flag of 0 yields null and reads no further int.
        extra = if (parcel.readInt() != 0) parcel.readInt() else null
        payload = if (parcel.readInt() != 0) parcel.readTypedParcelable() as ResponsePayload else null
    }

    constructor(): super()

    override fun toString(): String {
        return "AESMSReceiver"
    }

    final override fun elementType(): String = typeName

    final override fun validate() {
        super.validate()
        // Reading an unset lateinit would throw UninitializedPropertyAccessException, so the
        // property reference is checked first.
        if (!this::sendKey.isInitialized) {
            throw RuntimeException("Required response field sendKey of type AESMSReceiver is missing")
        }
        if (!this::triggerAction.isInitialized) {
            throw RuntimeException("Required response field triggerAction of type AESMSReceiver is missing")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(sendKey)
        // The class name is written ahead of the value, matching the typed read in the Parcel
        // constructor.
        parcel.writeString(triggerAction::class.java.name)
        parcel.writeParcelable(triggerAction, 0)
        parcel.writeNullableInt(extra)
        parcel.writeNullableTypedParcelable(payload)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SmsReceiverResponse> =
            object : Parcelable.Creator<SmsReceiverResponse> {
                override fun createFromParcel(parcel: Parcel): SmsReceiverResponse {
                    return SmsReceiverResponse(parcel)
                }

                override fun newArray(size: Int): Array<SmsReceiverResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
