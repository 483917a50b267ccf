/*
 * Parcels a template action together with two optional wrapped actions. On the read side, each
 * optional value is preceded by an int flag, where zero means null.
 */
package app

import o.ParcelHelper
import o.readTypedParcelable
import android.os.Parcel
import android.os.Parcelable

/**
 * Not an action base (ActionAbstract): no base fields are written, so the parcel holds only template, first and
 * second, in that order.
 */
open class ActionLogicWrapper : ActionDefinition {
    override var actionType: String = "ActionLogicWrapper"

    lateinit var template: ActionAbstract

    var first: WrappedAction? = null

    var second: WrappedAction? = null

    constructor()

    /**
     * Runs the no-argument constructor first, then fills the fields strictly in write order, since
     * a misordered read would misinterpret every later value.
     */
    constructor(parcel: Parcel) : this() {
        run {
            template = parcel.readTypedParcelable()
        }
        run {
            first = if (parcel.readInt() != 0) {
                parcel.readTypedParcelable()
            } else {
                null
            }
        }
        run {
            second = if (parcel.readInt() != 0) {
                parcel.readTypedParcelable()
            } else {
                null
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Throws if template was never assigned, since it is lateinit. It is written as its class
        // name followed by the parcelable.
        val parcelable = template as Parcelable
        dest.writeString(parcelable.javaClass.getName())
        dest.writeParcelable(parcelable, 0)
        // The helper's output for first and second must begin with the int flag that the parcel
        // constructor reads.
        ParcelHelper.writeNullableTypedParcelable(dest, first as Parcelable?)
        ParcelHelper.writeNullableTypedParcelable(dest, second as Parcelable?)
    }

    override fun toString(): String = "ActionLogicWrapper"

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionLogicWrapper> {
            override fun createFromParcel(parcel: Parcel) = ActionLogicWrapper(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ActionLogicWrapper>(size)
        }
    }
}
