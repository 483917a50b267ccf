/*
 * A fixed-width constraint that parcels exactly as ConstraintType does, because it adds no parcel
 * fields of its own; CREATOR rebuilds it through the parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

/** A fixed width (counterpart of HeightConstraintType). */
open class WidthConstraintType : ConstraintType {

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

    }

    override fun toString(): String {
        return "WidthConstraintType"
    }


    /**
     * typeName is never written to the parcel, so a restored object keeps this default.
     */
    var typeName: String = "WidthConstraintType"



    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WidthConstraintType> = object : Parcelable.Creator<WidthConstraintType> {

            override fun createFromParcel(parcel: Parcel): WidthConstraintType {
                return WidthConstraintType(parcel)
            }

            override fun newArray(size: Int): Array<WidthConstraintType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
