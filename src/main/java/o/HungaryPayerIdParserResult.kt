/*
 * Groups a list of payer-id elements, a list of account results and an optional template action,
 * and moves them through a Parcel. Each list is written as a count, -1 for null, followed by class
 * name and value for every element; the template comes last behind a presence flag. The parcel
 * constructor reads these three parts in the same order.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement
import app.ActionAbstract

open class HungaryPayerIdParserResult : Parcelable {

    @JvmField
    var typeName: String = "AsyncGroupData"

    constructor()

    constructor(parcel: Parcel) : this() {
        var count = parcel.readInt()
        if (count >= 0) {
            payerIds = mutableListOf()
            for (i in 0 until count) {
                (payerIds as MutableList<AEElement>).add(parcel.readTypedParcelable())
            }
        }
        count = parcel.readInt()
        if (count >= 0) {
            accounts = mutableListOf()
            for (i in 0 until count) {
                (accounts as MutableList<SerbiaAccountParserResult1>).add(parcel.readTypedParcelable())
            }
        }
        // A zero int means no template was written; any other value means a typed parcelable
        // follows, which writeNullableParcelable has to produce to match.
        template = if (parcel.readInt() != 0) {
            parcel.readTypedParcelable()
        } else {
            null
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Example: two payerIds and null accounts write 2, two name-value pairs, then -1; reading
     * gives a two-element payerIds and leaves accounts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(payerIds?.size ?: -1)
        payerIds?.forEach {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
        parcel.writeInt(accounts?.size ?: -1)
        accounts?.forEach {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
        parcel.writeNullableParcelable(template)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HungaryPayerIdParserResult> = object : Parcelable.Creator<HungaryPayerIdParserResult> {
            override fun createFromParcel(parcel: Parcel) = HungaryPayerIdParserResult(parcel)
            override fun newArray(size: Int) = arrayOfNulls<HungaryPayerIdParserResult?>(size)
        }
    }

    @JvmField
    var payerIds: List<AEElement>? = null

    @JvmField
    var accounts: List<SerbiaAccountParserResult1>? = null

    @JvmField
    var template: ActionAbstract? = null

    override fun toString(): String = "AsyncGroupData"
}
