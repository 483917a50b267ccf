/*
 * Uses the same parcel layout and fields as ActionNavigate, differing only in its action type
 * string and a final validate. Its own CREATOR makes unparceling produce this subclass rather than
 * the parent.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionNavigateProtected : ActionNavigate {
    override fun actionType(): String = "ActionNavigateProtected"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Writes nothing extra, so the parent's read and write stay aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String = actionType()

    final override fun validate() {
        super.validate()
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionNavigateProtected> {
            override fun createFromParcel(parcel: Parcel) = ActionNavigateProtected(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ActionNavigateProtected>(size)
        }
    }
}
