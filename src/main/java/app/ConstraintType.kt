/*
 * Base Parcelable constraint type with no parceled state: writing stores nothing and the Parcel
 * constructor reads nothing. Unparceling therefore yields a default instance.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ConstraintType() : Parcelable {
    @JvmField
    var constraintTypeName: String = "ConstraintType"

    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int = 0

    /**
     * Writes no bytes, so a changed constraintTypeName is lost across parceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun toString(): String = "ConstraintType"

    companion object CREATOR : Parcelable.Creator<ConstraintType> {
        override fun createFromParcel(`in`: Parcel): ConstraintType {
            return ConstraintType(`in`)
        }

        override fun newArray(size: Int): Array<ConstraintType?> {
            return arrayOfNulls(size)
        }
    }
}
