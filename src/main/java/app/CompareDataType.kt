/*
 * Base compare data type that carries no data, so its parcel form is empty and validate checks
 * nothing. Subclasses call super first in both writeToParcel and validate, so the base adds no
 * bytes and no checks to theirs. Each subclass overrides typeName to report its own name.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class CompareDataType() : Parcelable {
  private val name: String = "CompareDataType"

  constructor(parcel: Parcel) : this()

  open fun typeName(): String {
    return name
  }

  override fun toString(): String {
    return "CompareDataType"
  }

  open fun validate() {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField

    val CREATOR: Parcelable.Creator<CompareDataType> = object : Parcelable.Creator<CompareDataType> {
      override fun createFromParcel(parcel: Parcel): CompareDataType {
        return CompareDataType(parcel)
      }

      override fun newArray(size: Int): Array<CompareDataType?> {
        return arrayOfNulls(size)
      }
    }
  }
}
