/*
 * Holds a currency code, an amount format, a list of items, two optional strings and four optional
 * nested parcelables, and carries them across an Android Parcel. writeToParcel writes the fields
 * in a fixed order and the Parcel constructor reads them back in that same order, so any field
 * change must touch both sides together. The CREATOR companion lets the platform rebuild instances
 * through that constructor.
 */
package core

import android.os.Parcel
import android.os.Parcelable
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import app.ActionAbstract
import app.ParcelableConstraint as CurrencySpecItem
import o.ParcelHelper
import o.ParcelableModel

class CurrencySpec() : ParcelableModel {
    override fun toString() = "CurrencySpec"
    var typeName: String = "CurrencySpec"
    /**
     * These three lateinit fields must be assigned before writeToParcel runs, since reading an
     * unset lateinit property throws.
     */
    lateinit var code: String
    lateinit var amountFormat: AmountFormat
    lateinit var items: List<CurrencySpecItem>

    var optionalName: String? = null
    var optionalTag: String? = null

    var firstTemplate: ActionAbstract? = null
    var secondResult: Parcelable? = null
    var thirdTemplate: ActionAbstract? = null
    var fourthTemplate: ActionAbstract? = null

    override fun describeContents() = 0

    constructor(parcel: Parcel) : this() {
        // A null string read back becomes an empty code instead of failing the non-null
        // assignment.
        code = parcel.readString() ?: ""

        amountFormat = ParcelHelper.readTypedParcelable(parcel)

        // This count comes from items.size in writeToParcel, and that many typed items follow it;
        // for example, 2 gives two reads.
        val amounts = parcel.readInt()
        if (amounts >= 0) {
            items = ArrayList()
            for (i in 0 until amounts) {
                (items as MutableList<CurrencySpecItem>).add(ParcelHelper.readTypedParcelable(parcel))
            }
        }

        // Each optional string is an int flag followed by the string only when the flag is
        // nonzero, so a 0 flag leaves the field null.
        optionalName = if (parcel.readInt() != 0) parcel.readString() else null

        optionalTag = if (parcel.readInt() != 0) parcel.readString() else null


        // The four nested values are read in the same order writeToParcel passes them to
        // writeNullableParcelable, each one behind an int flag.
        if (parcel.readInt() != 0) {
            firstTemplate = ParcelHelper.readTypedParcelable(parcel)
        }

        if (parcel.readInt() != 0) {
            secondResult = ParcelHelper.readTypedParcelable(parcel)
        }

        if (parcel.readInt() != 0) {
            thirdTemplate = ParcelHelper.readTypedParcelable(parcel)
        }

        if (parcel.readInt() != 0) {
            fourthTemplate = ParcelHelper.readTypedParcelable(parcel)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)

        // Typed values are written as their class name followed by the parcelable itself
        parcel.writeString(amountFormat.javaClass.name)
        parcel.writeParcelable(amountFormat, 0)

        parcel.writeInt(items.size)
        items.forEach {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }

        if (optionalName != null) {
            parcel.writeInt(1)
            parcel.writeString(optionalName)
        } else {
            parcel.writeInt(0)
        }

        if (optionalTag != null) {
            parcel.writeInt(1)
            parcel.writeString(optionalTag)
        } else {
            parcel.writeInt(0)
        }

        // Keep this order, because the constructor reads these four flag-then-value pairs
        // positionally.
        ParcelHelper.writeNullableParcelable(parcel, firstTemplate)
        ParcelHelper.writeNullableParcelable(parcel, secondResult)
        ParcelHelper.writeNullableParcelable(parcel, thirdTemplate)
        ParcelHelper.writeNullableParcelable(parcel, fourthTemplate)
    }

    companion object CREATOR : Parcelable.Creator<CurrencySpec> {
        override fun createFromParcel(parcel: Parcel): CurrencySpec {
            return CurrencySpec(parcel)
        }

        override fun newArray(size: Int): Array<CurrencySpec?> {
            return arrayOfNulls(size)
        }
    }
}
