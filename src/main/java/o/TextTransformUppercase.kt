/*
 * A TextTransform that adds an optional detail string and carries it through an Android Parcel
 * after the superclass's own fields.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.TextTransform

open class TextTransformUppercase : TextTransform {
  var uppercaseTypeName: String = "TextTransformUppercase"

  final override fun typeName(): String = uppercaseTypeName

  open var detail: String? = null

  override fun toString(): String {
    return "TextTransformUppercase"
  }

  constructor() : super()

  /**
   * super(parcel) runs first and consumes the base fields, so detail is read only after them, in
   * the same order writeToParcel uses.
   */
  constructor(parcel: Parcel) : super(parcel) {
    detail = if (parcel.readInt() != 0) parcel.readString() else null
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    // Writes 1 and then the string when detail is set, or only 0 when it is null; the Parcel
    // constructor reads that flag.
    if (detail != null) {
      parcel.writeInt(1)
      parcel.writeString(detail)
    } else {
      parcel.writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TextTransformUppercase> = object : Parcelable.Creator<TextTransformUppercase> {
      override fun createFromParcel(source: Parcel): TextTransformUppercase {
        return TextTransformUppercase(source)
      }


      override fun newArray(size: Int): Array<TextTransformUppercase?> = arrayOfNulls(size)
    }
  }
}
