/*
 * Holds a required primary label, an optional secondary label, an optional amount format and a
 * multiplier, and copies them through a Parcel. The write order is primary, secondary, multiplier,
 * amount, and the Parcel constructor reads in the same order. primary is written as its class name
 * plus writeParcelable and read with readTypedParcelable. The nullable values go through
 * writeNullableTypedParcelable and are read back after an int flag.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.LabelText
import o.ParcelHelper

import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat

import kotlin.properties.Delegates

/**
 * Exchange rate data
 */
public open class ExchangeRateData() : Parcelable {
  public constructor(parcel: Parcel) : this() {
    primary = ParcelHelper.readTypedParcelable(parcel) as LabelText
    secondary = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as LabelText else null
    // The double sits between the two nullable values, so moving it to either side shifts every
    // later read.
    multiplier = parcel.readDouble()
    amount = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as AmountFormat else null
  }

  override public fun describeContents(): Int  = 0

  override fun toString(): String = "ExchangeRateData"

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(primary::class.java.name)
    parcel.writeParcelable(primary, 0)
    ParcelHelper.writeNullableTypedParcelable(parcel, secondary)
    parcel.writeDouble(multiplier)
    ParcelHelper.writeNullableTypedParcelable(parcel, amount)
  }

  public open var typeName: String = "ExchangeRateData"

  public open lateinit var primary: LabelText

  public open var secondary: LabelText? = null

  public open var amount: AmountFormat? = null
  /**
   * Delegates.notNull throws IllegalStateException when read before assignment, so writeToParcel
   * needs multiplier set, as well as primary.
   */
  public open var multiplier: Double by Delegates.notNull()

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ExchangeRateData> = object : Parcelable.Creator<ExchangeRateData> {
      override fun createFromParcel(parcel: Parcel) = ExchangeRateData(parcel)

      override fun newArray(size: Int) = arrayOfNulls<ExchangeRateData?>(size)
    }
  }
}
