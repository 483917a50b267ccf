/*
 * Carries a country string as a parcelable value constraint, identified by a fixed type name that
 * toString also returns. The country is written after, and read back after, whatever the
 * superclass parcels, so both sides must keep that order. validate fails only if country was never
 * assigned.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class AccountNumberValueConstraint : ParcelableConstraint {
  lateinit var country: String

  private val type: String = "ValueConstraintAccountNumber"

  constructor() : super()

  /**
   * A null country read from the parcel becomes an empty string, so validate then passes.
   */
  constructor(parcel: Parcel) : super(parcel) {
    country = parcel.readString() ?: ""
  }

  final override fun validate() {
    super.validate()
    if (!this::country.isInitialized) {
      throw RuntimeException("Required response field country of type " + typeName() + " is missing")
    }
  }

  final override fun typeName(): String = type

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
    dest.writeString(country)
  }

  override fun toString(): String = this.typeName()

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AccountNumberValueConstraint> = object : Parcelable.Creator<AccountNumberValueConstraint> {
      override fun createFromParcel(parcel: Parcel): AccountNumberValueConstraint = AccountNumberValueConstraint(parcel)

      override fun newArray(size: Int): Array<AccountNumberValueConstraint?> = arrayOfNulls(size)
    }
  }
}
