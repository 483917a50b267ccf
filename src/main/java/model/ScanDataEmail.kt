/*
 * Defines a parcelable scan-data type that adds no parceled fields of its own. Its parcel
 * constructor and writeToParcel defer entirely to the base class, and CREATOR rebuilds it from a
 * parcel.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.ScanData as BaseScanData

open class ScanDataEmail : BaseScanData {
  @JvmField
  var labelOld: String = "ScanDataEmail"

  constructor() : super()

  /**
   * This returns labelOld, so reassigning that field changes the reported name, while toString
   * always returns the fixed string.
   */
  final override fun typeName(): String = labelOld

  constructor(parcel: Parcel) : super(parcel)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
  }

  override fun toString(): String {
    return "ScanDataEmail"
  }

  /**
   * Final, so subclasses cannot override the check.
   */
  final override fun validate() {
    super.validate()
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ScanDataEmail> = object : Parcelable.Creator<ScanDataEmail> {
      override fun createFromParcel(parcel: Parcel): ScanDataEmail {
        return ScanDataEmail(parcel)
      }

      override fun newArray(size: Int): Array<ScanDataEmail?> {
        return arrayOfNulls(size)
      }
    }
  }
}
