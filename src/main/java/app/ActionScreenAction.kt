/*
 * Action that wraps another ActionAbstract, screenAction, together with a tag. writeToParcel adds
 * the tag and then the nested action as its class name plus parcelable. The Parcel constructor
 * reads them back in that order with ParcelHelper.readTyped, and validate requires both fields to
 * be set.
 */
package app

import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionScreenAction : ActionAbstract {
    private val type: String
    lateinit var tag: String
    lateinit var screenAction: ActionAbstract

    constructor() {
        type = "ActionScreenAction"
    }

    constructor(parcel: Parcel) : super(parcel) {
        type = "ActionScreenAction"
        // A null tag in the parcel becomes an empty string, so it still counts as initialized in
        // validate.
        tag = parcel.readString() ?: ""
        screenAction = ParcelHelper.readTyped(parcel)
    }

    /**
     * Returns the fixed type name that both constructors set.
     */
    final override fun actionType(): String {
        return type
    }

    final override fun validate() {
        super.validate()
        if (!this::tag.isInitialized) {
            throw RuntimeException("Required response field tag of type ActionScreenAction is missing")
        }
        if (!this::screenAction.isInitialized) {
            throw RuntimeException("Required response field screenAction of type ActionScreenAction is missing")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Both lateinit fields must be set before writing; the no-argument constructor leaves them
        // unset.
        parcel.writeString(tag)
        // the class name goes first so that the reader can pick the right type
        val parcelable = screenAction as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
    }

    override fun toString(): String {
        return "ActionScreenAction"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionScreenAction> = object : Parcelable.Creator<ActionScreenAction> {
            override fun newArray(i: Int): Array<ActionScreenAction?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): ActionScreenAction {
                return ActionScreenAction(parcel)
            }
        }
    }
}
