/*
 * Marks a constraint type that has no parcelled state of its own. Parcelling and unparcelling go
 * entirely through ConstraintType, and CREATOR rebuilds the instance from the superclass fields.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class CenterXConstraintType : ConstraintType {
    override fun toString(): String {
        return "CenterXConstraintType"
    }
    /**
     * label is not parcelled, so it always holds this default after unparcelling.
     */
    @JvmField var label: String = "CenterXConstraintType"
    constructor() : super()
    constructor(parcel: Parcel) : super(parcel) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }


    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CenterXConstraintType> {
            override fun newArray(size: Int): Array<CenterXConstraintType?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): CenterXConstraintType {
                return CenterXConstraintType(parcel)
            }
        }
    }
}
