/*
 * Exchange-rate element holding a trigger key, currency info, a list of rate items, an optional
 * action and an enabled flag. Its parcel layout is base fields, trigger key, currency, enabled,
 * rate count with each item, then the action, and the parcel constructor must read in exactly that
 * order. validate requires the key, currency and rates, while action and enabled keep their
 * defaults.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.AEElement as BaseElement
import app.ActionAbstract as BaseAction
import model.ExchangeRateData as RateItem
import o.LabelText as CurrencyInfo
import o.ParcelHelper

open class AEExchangeRate : BaseElement {
    private val typeName: String = "AEExchangeRate"
    lateinit var triggerKey: String
    lateinit var currency: CurrencyInfo
    lateinit var rates: List<RateItem>
    var action: BaseAction? = null
    var enabled: Boolean = true

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes an empty string, so triggerKey is always
        // initialized after reading.
        triggerKey = parcel.readString() ?: ""
        currency = ParcelHelper.readTypedParcelable(parcel)
        enabled = ParcelHelper.readBooleanCompat(parcel)
        val size = parcel.readInt()
        // A negative count reads no items and leaves rates unset, so validate and writeToParcel
        // would then fail; a count of 2 reads two typed items.
        if (size >= 0) {
            val rateList = ArrayList<RateItem>()
            rates = rateList
            rateList.apply {
                for (i in 0 until size) {
                    this.add(ParcelHelper.readTypedParcelable(parcel))
                }
            }
        }
        // An optional value is preceded by a presence flag
        action = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel)
        } else {
            null
        }
    }

    final override fun elementType(): String = typeName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(triggerKey)
        // The concrete class name goes first so the reader can restore the subtype
        parcel.writeString(currency.javaClass.name)
        parcel.writeParcelable(currency, 0)
        // Both branches store the flag as an int of 1 or 0, since writeBoolean on API 29 and later
        // writes an int too, so the layout matches across API levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(if (enabled) 1 else 0)
        }
        parcel.writeInt(rates.size)
        rates.forEach {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
        ParcelHelper.writeNullableTypedParcelable(parcel, action)
    }

    override fun toString(): String = typeName

    final override fun validate() {
        super.validate()
        if (!this::triggerKey.isInitialized) throw RuntimeException("Required response field triggerKey of type $typeName is missing")
        if (!this::currency.isInitialized) throw RuntimeException("Required response field currency of type $typeName is missing")
        if (!this::rates.isInitialized) throw RuntimeException("Required response field rates of type $typeName is missing")
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AEExchangeRate> {
            override fun newArray(size: Int): Array<AEExchangeRate?> {
                return arrayOfNulls(size)
            }
            override fun createFromParcel(parcel: Parcel): AEExchangeRate = AEExchangeRate(parcel)
        }
    }
}
