/*
 * Wraps another action together with a delay in a parcelable action. The parcel constructor reads
 * the base fields, then delay, then the wrapped action, in the order writeToParcel writes them.
 * validate checks that both fields were set.
 */
package app

import o.readTypedParcelable
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class ActionDelayed : ActionAbstract {
    final override fun actionType(): String = "ActionDelayed"

    /**
     * Delegates.notNull makes a read before any assignment throw IllegalStateException, which
     * validate turns into a missing-field error.
     */
    var delay: Long by Delegates.notNull()
    // Delayed action object.
    lateinit var delayedAction: ActionAbstract

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        delay = parcel.readLong()
        run {
            delayedAction = parcel.readTypedParcelable()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeLong(delay)
        // The wrapped action is written as its class name followed by the parcelable itself, and
        // flags 0 is passed on instead of the caller's flags.
        val parcelable = delayedAction as Parcelable
        dest.writeString(parcelable.javaClass.getName())
        dest.writeParcelable(parcelable, 0)
    }

    override fun toString(): String = actionType()

    final override fun validate() {
        super.validate()
        val _delay = try {
            delay
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field delay of type ${actionType()} is missing")
        }
        if (!this::delayedAction.isInitialized) {
            throw RuntimeException("Required response field delayedAction of type ${actionType()} is missing")
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionDelayed> {
            override fun createFromParcel(parcel: Parcel) = ActionDelayed(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ActionDelayed>(size)
        }
    }
}
