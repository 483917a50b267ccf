package o

import android.os.Parcel
import android.os.Parcelable

open class UsdlRecognizer : ScanData {
  var amountTypeName: String = "ScanDataAmount"

  final override fun typeName(): String = amountTypeName

  /**
   * Being final, subclasses cannot change the check. Only ScanData' key and nextLabel rules apply.
   */
  final override fun validate() {
    super.validate()
  }

  constructor() : super()

  /**
   * Adds no fields, so the Parcel layout is exactly that of ScanData.
   */
  constructor(parcel: Parcel) : super(parcel)

  override fun toString(): String {
    return "ScanDataAmount"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UsdlRecognizer> = object : Parcelable.Creator<UsdlRecognizer> {
      override fun createFromParcel(source: Parcel): UsdlRecognizer {
        return UsdlRecognizer(source)
      }


      override fun newArray(size: Int): Array<UsdlRecognizer?> = arrayOfNulls(size)
    }
  }
}
