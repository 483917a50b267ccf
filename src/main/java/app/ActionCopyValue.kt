/*
 * Carries a copy action with a required key, an optional message key and a show-message flag. They
 * are written to a Parcel after the base action fields in the order key, messageKey, showMessage,
 * and read back in that same order.
 */
package app

import o.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ActionCopyValue : ActionAbstract {
    private val typeName = "ActionCopyValue"
    lateinit var key: String
    var messageKey: String? = null
    var showMessage = false

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        key = (parcel.readString()) ?: ""
        // messageKey is prefixed by an int flag that is 1 when present and 0 when null, matching
        // the write below.
        messageKey = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        showMessage = ParcelHelper.readBooleanCompat(parcel)
    }

    final override fun actionType(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(key)
        messageKey.also { value ->
            if (value != null) {
                parcel.writeInt(1)
                parcel.writeString(value)
            } else {
                parcel.writeInt(0)
            }
        }
        // On Android Q and later the flag goes through writeBoolean, and earlier versions write 1
        // or 0 as an int. The constructor reads it back with readBooleanCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(showMessage)
            return
        }
        parcel.writeInt(if (showMessage) 1 else 0)
    }

    override fun toString(): String {
        return typeName
    }

    @Throws(RuntimeException::class)
    final override fun validate() {
        super.validate()
        // Unparceled instances always pass, since the constructor turns a null key into an empty
        // string.
        if (!::key.isInitialized) {
            throw RuntimeException("Required response field key of type ${typeName} is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionCopyValue> = object : Parcelable.Creator<ActionCopyValue> {
            override fun newArray(size: Int): Array<ActionCopyValue?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionCopyValue {
                return ActionCopyValue(parcel)
            }
        }
    }
}
