/*
 * A picker item that adds a required content element and carries it through an Android Parcel
 * after the base AbstractPickerItem fields. validate runs the base checks before its own check,
 * and getTypeName returns the fixed name held in typeName.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as PickerContent
import o.AbstractPickerItem

open class UsdlRecognizerResult : AbstractPickerItem {
  open lateinit var content: PickerContent

  final override fun validate() {
    super.validate()
    // content is lateinit, so the check is whether it was ever set, not whether it is null.
    if (!::content.isInitialized) {
      throw RuntimeException("Required response field content of type SimplePickerItem is missing")
    }
  }

  @JvmField
  val typeName: String = "SimplePickerItem"

  final override fun getTypeName(): String = typeName

  constructor() : super()

  constructor(parcel: Parcel) : super(parcel) {
    content = ParcelHelper.readParcelable(parcel) as PickerContent
  }

  override fun toString(): String {
    return "SimplePickerItem"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    // Throws if content was never set or is not Parcelable; the class name is written before the
    // object itself.
    val content = this.content as Parcelable
    parcel.writeString(content.javaClass.name)
    parcel.writeParcelable(content, 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UsdlRecognizerResult> = object : Parcelable.Creator<UsdlRecognizerResult> {
      override fun createFromParcel(source: Parcel): UsdlRecognizerResult {
        return UsdlRecognizerResult(source)
      }


      override fun newArray(size: Int): Array<UsdlRecognizerResult?> = arrayOfNulls(size)
    }
  }
}
