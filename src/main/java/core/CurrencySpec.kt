package core

import android.os.Parcel
import android.os.Parcelable
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import android.os.Parcelable as MontenegroReferenceParserResult
import app.ActionAbstract as BosniaAndHerzegovinaReferenceParserTemplate
import app.ActionAbstract as SloveniaReferenceParserTemplate
import app.ParcelableConstraint as CurrencySpecItem
import o.ParcelHelper
import o.ParcelableModel

class CurrencySpec() : ParcelableModel {
    override fun toString() = "CurrencySpec"
    var typeName: String = "CurrencySpec"
    lateinit var code: String
    lateinit var amountFormat: AmountFormat
    lateinit var items: List<CurrencySpecItem>

    var optionalName: String? = null
    var optionalTag: String? = null

    var firstTemplate: BosniaAndHerzegovinaReferenceParserTemplate? = null
    var secondResult: MontenegroReferenceParserResult? = null
    var thirdTemplate: SloveniaReferenceParserTemplate? = null
    var fourthTemplate: BosniaAndHerzegovinaReferenceParserTemplate? = null

    override fun describeContents() = 0

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change on one side must
     * be mirrored on the other. typeName is never parceled, so a restored instance keeps its
     * default.
     */
    constructor(parcel: Parcel) : this() {
        // A null string from the parcel becomes "", because code cannot hold null.
        code = parcel.readString() ?: ""

        amountFormat = ParcelHelper.readTypedParcelable(parcel)

        val amounts = parcel.readInt()
        // A negative count leaves items unassigned, and any later read of it throws.
        if (amounts >= 0) {
            items = ArrayList()
            for (i in 0 until amounts) {
                (items as MutableList<CurrencySpecItem>).add(ParcelHelper.readTypedParcelable(parcel))
            }
        }

        // Any nonzero flag means a string follows. writeToParcel writes 1 or 0.
        optionalName = if (parcel.readInt() != 0) parcel.readString() else null

        optionalTag = if (parcel.readInt() != 0) parcel.readString() else null


        // These four flag-guarded reads follow the order of the writeNullableParcelable calls in
        // writeToParcel.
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

    /**
     * code, amountFormat and items must all be assigned first, since reading an unset lateinit
     * property throws.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(code)

        // Typed values are written as their class name followed by the parcelable itself
        p0.writeString(amountFormat.javaClass.name)
        p0.writeParcelable(amountFormat, 0)

        p0.writeInt(items.size)
        items.forEach {
            p0.writeString(it.javaClass.name)
            p0.writeParcelable(it, 0)
        }

        if (optionalName != null) {
            p0.writeInt(1)
            p0.writeString(optionalName)
        } else {
            p0.writeInt(0)
        }

        if (optionalTag != null) {
            p0.writeInt(1)
            p0.writeString(optionalTag)
        } else {
            p0.writeInt(0)
        }

        ParcelHelper.writeNullableParcelable(p0, firstTemplate)
        ParcelHelper.writeNullableParcelable(p0, secondResult)
        ParcelHelper.writeNullableParcelable(p0, thirdTemplate)
        ParcelHelper.writeNullableParcelable(p0, fourthTemplate)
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
