/*
 * An action carrying one required phone string. validate throws if phone was never assigned, and
 * the string is the only field parceled after the base action's data.
 */
package model

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class ActionInitiatePhone : ActionAbstract {
    private val label: String = "ActionInitiatePhone"

    /**
     * Left unset by the no-argument constructor, so it must be assigned before validate or
     * writeToParcel; reading it while unset throws.
     */
    lateinit var phone: String

    final override fun validate() {
        super.validate()
        if (!::phone.isInitialized) {
            throw RuntimeException("Required response field phone of type $label is missing")
        }
    }

    final override fun actionType(): String {
        return label
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(phone)
    }

    constructor() : super()

    constructor(source: Parcel) : super(source) {
        // A null string read from the parcel becomes empty, so phone is always initialized once
        // this constructor finishes.
        phone = source.readString() ?: ""
    }

    override fun toString(): String {
        return label
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionInitiatePhone> =
            object : Parcelable.Creator<ActionInitiatePhone> {
                override fun createFromParcel(source: Parcel): ActionInitiatePhone {
                    return ActionInitiatePhone(source)
                }

                override fun newArray(size: Int): Array<ActionInitiatePhone?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
