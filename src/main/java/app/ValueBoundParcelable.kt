/*
 * Extends ParcelableConstraint with two flags that are written after the superclass data and read
 * back in the same order, so the Parcel constructor and writeToParcel must change together.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper

open class ValueBoundParcelable : ParcelableConstraint {

    /**
     * Defaults when built without a parcel: firstFlag is false and secondFlag is true.
     */
    @JvmField
    var firstFlag = false
    @JvmField
    var secondFlag = true

    private val boundType: String = "ValueBound"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        firstFlag = ParcelHelper.readBoolean(parcel)
        secondFlag = ParcelHelper.readBoolean(parcel)
    }

    /**
     * Returns the same text as toString.
     */
    override fun typeName(): String {
        return boundType
    }

    override fun writeToParcel(dest: Parcel,
                               flags: Int) {
        super.writeToParcel(dest,
                            flags)

        // writeBoolean exists only from API 29 (Q); older versions write the flag as an int, 1 or
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(firstFlag)
        } else {
            dest.writeInt(if (firstFlag) 1 else 0)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(secondFlag)
        } else {
            dest.writeInt(if (secondFlag) 1 else 0)
        }
    }

    override fun toString(): String {
        return "ValueBound"
    }

    /**
     * Adds no checks of its own beyond the superclass.
     */
    override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueBoundParcelable> = object : Parcelable.Creator<ValueBoundParcelable> {
            override fun newArray(size: Int): Array<ValueBoundParcelable?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ValueBoundParcelable = ValueBoundParcelable(
                    parcel)
        }
    }
}
