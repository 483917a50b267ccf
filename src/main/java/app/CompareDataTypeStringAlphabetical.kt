/*
 * Compare data type that holds no data of its own and differs from its siblings only in the name
 * that typeName and toString return. Its parcel form and its validation are those of the base, so
 * both are empty. writeToParcel and validate only delegate, and CREATOR rebuilds an instance from
 * a parcel without reading anything.
 */
package app

import android.os.Parcel
import android.os.Parcelable

/**
 * A compare data type that is specific to strings. No data is sent.
 */
open class CompareDataTypeStringAlphabetical : CompareDataType {
  private val name: String = "CompareDataTypeStringAlphabetical"

  constructor() : super()

  constructor(parcel: Parcel) : super(parcel)

  final override fun typeName(): String {
    return name
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
  }

  override fun toString(): String {
    return "CompareDataTypeStringAlphabetical"
  }

  final override fun validate() {
    super.validate()
  }

  companion object {
    @JvmField

    val CREATOR: Parcelable.Creator<CompareDataTypeStringAlphabetical> =
      object : Parcelable.Creator<CompareDataTypeStringAlphabetical> {
        override fun createFromParcel(parcel: Parcel): CompareDataTypeStringAlphabetical {
          return CompareDataTypeStringAlphabetical(parcel)
        }

        override fun newArray(size: Int): Array<CompareDataTypeStringAlphabetical?> {
          return arrayOfNulls(size)
        }
      }
  }
}
