/*
 * Extends AccountBase with four optional Parcelable references and an optional label, and moves
 * them across an Android Parcel after the base class fields. On the read side each field is
 * preceded by an int presence flag. The constructor reads the fields in the same order
 * writeToParcel writes them, so any change to the layout must be made in both places.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable as ReferenceResult
import android.os.Parcelable as ReferenceTemplate
import o.ParcelHelper as ParcelUtils

open class LEHeader : AccountBase {
  private val typeName = "LEHeader"

  @JvmField var firstRef: ReferenceTemplate? = null
  @JvmField var secondRef: ReferenceTemplate? = null
  @JvmField var thirdRef: ReferenceTemplate? = null
  @JvmField var resultRef: ReferenceResult? = null
  @JvmField var label: String? = null

  final override fun actionType() = typeName

  constructor() {
  }

  /**
   * A zero flag leaves the field null, so a field that was null when written is still null after
   * reading.
   */
  constructor(parcel: Parcel) : super(parcel) {
    if (parcel.readInt() != 0) {
      firstRef = ParcelUtils.readTypedParcelable(parcel)
    }
    if (parcel.readInt() != 0) {
      secondRef = ParcelUtils.readTypedParcelable(parcel)
    }
    if (parcel.readInt() != 0) {
      thirdRef = ParcelUtils.readTypedParcelable(parcel)
    }
    if (parcel.readInt() != 0) {
      resultRef = ParcelUtils.readTypedParcelable(parcel)
    }
    if (parcel.readInt() != 0) {
      label = parcel.readString()
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    // The constructor reads each reference as an int flag followed by a typed value, so these four
    // calls must keep the order first, second, third, then result.
    ParcelUtils.writeNullableTypedParcelable(parcel, firstRef as Parcelable?)
    ParcelUtils.writeNullableTypedParcelable(parcel, secondRef as Parcelable?)
    ParcelUtils.writeNullableTypedParcelable(parcel, thirdRef as Parcelable?)
    ParcelUtils.writeNullableTypedParcelable(parcel, resultRef as Parcelable?)
    // The label uses the same pattern: a flag of 1 followed by the string, or a lone 0 when it is
    // null.
    if (label != null) {
      parcel.writeInt(1)
      parcel.writeString(label)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun toString(): String = "LEHeader"

  /**
   * Adds no checks of its own, because every field here is nullable and only the base class rules
   * apply.
   */
  final override fun verify() {
    super.verify()
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<LEHeader> {
      override fun createFromParcel(parcel: Parcel) = LEHeader(parcel)
      override fun newArray(size: Int): Array<LEHeader?> = arrayOfNulls(size)
    }
  }
}
