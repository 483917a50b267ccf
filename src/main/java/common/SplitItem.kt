/*
 * One part of a split transaction, with a category id and an amount, both optional and parcelled
 * as strings in that order.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/** One part of a split transaction: the category it is booked to and its amount. */
open class SplitItem : Parcelable {

    @JvmField
    var categoryId: String? = null

    @JvmField
    var amount: BigDecimal? = null

    constructor()

    constructor(parcel: Parcel) {
        categoryId = parcel.readString()
        amount = parcel.readString()?.let { BigDecimal(it) }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryId)
        // toPlainString avoids exponent notation, so 1E+3 is written as 1000 and read back with
        // the same value; a null amount writes null and reads back as null.
        dest.writeString(amount?.toPlainString())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplitItem> = object : Parcelable.Creator<SplitItem> {
            override fun createFromParcel(parcel: Parcel): SplitItem = SplitItem(parcel)

            override fun newArray(size: Int): Array<SplitItem?> = arrayOfNulls(size)
        }
    }
}
