/*
 * Defines a ConstraintType subclass that adds no parceled fields of its own, so parceling and
 * unparceling just delegate to ConstraintType and CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class HeightConstraintType : ConstraintType {

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

    }

    override fun toString(): String {
        return "HeightConstraintType"
    }


    /**
     * This field is not written to the parcel, so unparceled instances get this default.
     */
    var typeName: String = "HeightConstraintType"



    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HeightConstraintType> = object : Parcelable.Creator<HeightConstraintType> {

            override fun createFromParcel(parcel: Parcel): HeightConstraintType {
                return HeightConstraintType(parcel)
            }

            override fun newArray(size: Int): Array<HeightConstraintType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
