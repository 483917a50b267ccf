/*
 * Parcelable action that carries an email address plus an optional subject and body. It is written
 * to a Parcel and read back in one fixed order: the base fields first, then the email, then the
 * subject and the body, each behind an int presence flag. CREATOR rebuilds instances through the
 * Parcel constructor, and validate checks that email was assigned.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionInitiateEmail : ActionAbstract {
    @JvmField
    var subject: String? = null

    private val type: String = "ActionInitiateEmail"

    /**
     * The no-arg constructor leaves this unset, so validate throws until it is assigned; the
     * Parcel constructor always assigns it, using an empty string when the read yields null.
     */
    lateinit var email: String

    @JvmField
    var body: String? = null

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel) {
        email = parcel.readString() ?: ""
        // A nonzero flag means a string follows. The reads must mirror writeToParcel exactly, or
        // every later read shifts.
        subject =
            if (parcel.readInt() != 0) parcel.readString() else null
        body = if (parcel.readInt() != 0) parcel.readString() else null
    }

    final override fun actionType(): String = type

    final override fun validate() {
        super.validate()
        if (!::email.isInitialized) throw RuntimeException("Required response field email of type ActionInitiateEmail is missing")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(email)
        // Optional values are preceded by a presence flag
        subject?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        body?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
    }

    override fun toString(): String = "ActionInitiateEmail"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionInitiateEmail> {
            override fun createFromParcel(parcel: Parcel): ActionInitiateEmail =
                ActionInitiateEmail(parcel)

            override fun newArray(size: Int): Array<ActionInitiateEmail?> =
                arrayOfNulls(size)
        }
    }
}
