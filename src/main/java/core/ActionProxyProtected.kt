/*
 * Adds a single isProtected flag to an action type and carries it across a Parcel after the
 * superclass data. The Parcel constructor reads the flag in the same position that writeToParcel
 * writes it. actionType() and toString() both return the fixed type string, and CREATOR rebuilds
 * instances from a parcel.
 */
package core

import o.ParcelHelper
import app.ActionAbstract
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ActionProxyProtected : ActionAbstract {
    private val type = "ActionProxyProtected"

    @JvmField
    var isProtected: Boolean = false

    constructor()

    /**
     * The superclass must consume its fields first, so that the next value in the stream is this
     * flag.
     */
    constructor(parcel: Parcel) : super(parcel) {
        isProtected = ParcelHelper.readBooleanCompat(parcel)
    }

    final override fun actionType(): String {
        return type
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Parcel.writeBoolean exists only from API 29, so older devices write the flag as the int
        // 1 or 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(isProtected)
        } else {
            parcel.writeInt(if (isProtected) 1 else 0)
        }
    }

    final override fun validate() {
        super.validate()
    }

    override fun toString(): String {
        return type
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionProxyProtected> {
            override fun newArray(size: Int) = arrayOfNulls<ActionProxyProtected>(size)

            override fun createFromParcel(parcel: Parcel) = ActionProxyProtected(parcel)
        }
    }

}
