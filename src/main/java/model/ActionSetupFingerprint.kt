/*
 * Holds the text for a fingerprint setup dialog, an optional PIN error, the action to run next and
 * optional extras, and moves them through an Android Parcel. Fields are written and read in one
 * fixed order: the three dialog strings, the PIN error behind a 1/0 presence int, the next
 * action's class name and data, then the extras through ParcelHelper. validate checks only the
 * four lateinit fields, while pinError and extras may stay null.
 */
package model

import o.ParcelHelper
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class ActionSetupFingerprint : ActionAbstract {
    private val typeName = "ActionSetupFingerprint"
    lateinit var dialogTitle: String
    lateinit var dialogButton: String
    lateinit var pinInputLabel: String
    var pinError: String? = null
    lateinit var nextAction: ActionAbstract
    var extras: ActionExtras? = null

    public final override fun actionType(): String {
        return typeName
    }

    override fun toString(): String {
        return "ActionSetupFingerprint"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(dialogTitle)
        parcel.writeString(dialogButton)
        parcel.writeString(pinInputLabel)
        // The value is copied into a local so the null check smart-casts, because the mutable
        // property itself cannot be smart-cast.
        val pinError = pinError
        if (pinError != null) {
            parcel.writeInt(1)
            parcel.writeString(pinError)
        } else {
            parcel.writeInt(0)
        }
        // nextAction must be set before writing, since reading an unset lateinit property throws
        // UninitializedPropertyAccessException.
        val parcelable = nextAction as Parcelable
        parcel.writeString((parcelable).javaClass.name)
        parcel.writeParcelable(parcelable, 0)
        ParcelHelper.writeParcelable(parcel, extras as Parcelable?)
    }

    final override fun validate() {
        super.validate()
        if (!::dialogTitle.isInitialized) {
            throw RuntimeException("Required response field dialogTitle of type ActionSetupFingerprint is missing")
        }
        if (!::dialogButton.isInitialized) {
            throw RuntimeException("Required response field dialogButton of type ActionSetupFingerprint is missing")
        }
        if (!::pinInputLabel.isInitialized) {
            throw RuntimeException("Required response field pinInputLabel of type ActionSetupFingerprint is missing")
        }
        if (!::nextAction.isInitialized) {
            throw RuntimeException("Required response field nextAction of type ActionSetupFingerprint is missing")
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        dialogTitle = parcel.readString() ?: ""
        dialogButton = parcel.readString() ?: ""
        pinInputLabel = parcel.readString() ?: ""
        // For example, a presence int of 0 means no string follows, so the next read already
        // belongs to nextAction.
        pinError = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        nextAction = ParcelHelper.readParcelable(parcel)
        // An int presence flag is read before the extras, so this must match the layout that
        // ParcelHelper.writeParcelable produces on the write side.
        extras = if (parcel.readInt() != 0) {
            ParcelHelper.readParcelable(parcel)
        } else {
            null
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionSetupFingerprint> {
            override fun newArray(size: Int): Array<ActionSetupFingerprint?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionSetupFingerprint {
                return ActionSetupFingerprint(parcel)
            }
        }
    }
}
