package app

import android.os.Parcel
import android.os.Parcelable
import o.SwedenAmountParserResult1

/**
 * The top side of a constraint (counterpart of o.HungaryPayerIdParser1, "BottomConstraintType"). Declares no fields
 * of its own, so its parcel layout is exactly that of SwedenAmountParserResult1.
 */
open class TopConstraintType : SwedenAmountParserResult1 {

    @JvmField
    var typeName: String = "TopConstraintType"

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Writes nothing beyond the superclass, matching the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopConstraintType> = object : Parcelable.Creator<TopConstraintType> {
            override fun createFromParcel(parcel: Parcel) = TopConstraintType(parcel)
            override fun newArray(size: Int) = arrayOfNulls<TopConstraintType?>(size)
        }
    }

    override fun toString(): String = "TopConstraintType"
}
