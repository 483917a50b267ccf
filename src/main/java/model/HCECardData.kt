/*
 * Holds a card number and a cardholder name as two strings, and parcels them in that order, number
 * first.
 */
package model

import android.os.Parcel
import android.os.Parcelable

public open class HCECardData() : Parcelable {
  public constructor(parcel: Parcel) : this() {
    // A null string read here becomes "", leaving both lateinit fields initialized.
    cardNumber = parcel.readString() ?: ""
    cardHolder = parcel.readString() ?: ""
  }

  override public fun describeContents(): Int  = 0

  override fun toString(): String = "HCECardData"

  /**
   * Both fields must be set before writing, or the lateinit read throws.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(cardNumber)
    parcel.writeString(cardHolder)
  }

  public open var typeName: String = "HCECardData"

  public open lateinit var cardNumber: String

  public open lateinit var cardHolder: String

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<HCECardData> = object : Parcelable.Creator<HCECardData> {
      override fun createFromParcel(parcel: Parcel) = HCECardData(parcel)

      override fun newArray(size: Int) = arrayOfNulls<HCECardData?>(size)
    }
  }
}
