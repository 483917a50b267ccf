/*
 * Marks a centre-Y constraint but adds no parceled state. writeToParcel only defers to
 * ConstraintType, and CREATOR rebuilds instances through the Parcel constructor. The public
 * centerYTypeName field is never parceled, so it returns to its default after unparceling.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class CenterYConstraintType : ConstraintType {
    @JvmField
    var centerYTypeName: String = "CenterYConstraintType"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String = "CenterYConstraintType"

    companion object CREATOR : Parcelable.Creator<CenterYConstraintType> {
        override fun createFromParcel(parcel: Parcel): CenterYConstraintType {
            return CenterYConstraintType(parcel)
        }

        override fun newArray(size: Int): Array<CenterYConstraintType?> {
            return arrayOfNulls(size)
        }
    }
}
