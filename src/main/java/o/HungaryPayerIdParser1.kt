/*
 * Adds no fields of its own to be parcelled: construction from a parcel and writeToParcel simply
 * defer to SwedenAmountParserResult1, and CREATOR lets Android rebuild it as this subclass.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class HungaryPayerIdParser1 : SwedenAmountParserResult1 {

    /**
     * typeName is never parcelled, so it is reset to its default on every read.
     */
    @JvmField
    var typeName: String = "BottomConstraintType"

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HungaryPayerIdParser1> = object : Parcelable.Creator<HungaryPayerIdParser1> {
            override fun createFromParcel(parcel: Parcel) = HungaryPayerIdParser1(parcel)
            override fun newArray(size: Int) = arrayOfNulls<HungaryPayerIdParser1?>(size)
        }
    }

    override fun toString(): String = "BottomConstraintType"
}
