/*
 * Compare data type that adds one string payload, which is parcelled after the base's empty part
 * and is required by validate.
 */
package app

import android.os.Parcel
import android.os.Parcelable

/**
 * A compare data type for a string formatted date.
 */
open class CompareDataTypeDate : CompareDataType {
  private val name: String = "CompareDataTypeDate"

  lateinit var payload: String

  constructor() : super()

  constructor(parcel: Parcel) : super(parcel) {
    // A null read becomes an empty string, so an unparcelled instance always has payload set and
    // passes validate.
    payload = parcel.readString() ?: ""
  }

  final override fun typeName(): String {
    return name
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)

    // Reading an unassigned lateinit throws, which can only happen for an instance made with the
    // no-arg constructor whose payload was never set.
    parcel.writeString(payload)
  }

  override fun toString(): String {
    return "CompareDataTypeDate"
  }

  final override fun validate() {
    super.validate()

    if (!this::payload.isInitialized) {
      throw RuntimeException("Required response field format of type CompareDataTypeDate is missing")
    }
  }

  companion object {
    @JvmField

    val CREATOR: Parcelable.Creator<CompareDataTypeDate> = object : Parcelable.Creator<CompareDataTypeDate> {
      override fun createFromParcel(parcel: Parcel): CompareDataTypeDate {
        return CompareDataTypeDate(parcel)
      }

      override fun newArray(size: Int): Array<CompareDataTypeDate?> {
        return arrayOfNulls(size)
      }
    }
  }
}
