/*
 * Parcels a wrapper element around one required child node, plus an optional reference, two
 * spacing values, weight, level and background image. writeToParcel appends these after the base
 * fields in the exact order the parcel constructor reads them, so adding or moving a field means
 * changing both sides together. Subclasses extend the same parcel by calling super first and then
 * appending their own fields.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as Node
import app.LogicAbstractParcel as Reference
import app.Spacing as Account

open class Decorator : Node {

  private val tag = "AEDecorator"
  lateinit var child: Node
  @JvmField
  var reference: Reference? = null
  @JvmField
  var primaryAccount: Account? = null
  @JvmField
  var secondaryAccount: Account? = null
  @JvmField
  var weight: Float? = null
  @JvmField
  var level: Int? = null
  @JvmField
  var background: ImageInfo? = null

  constructor() {
  }

  constructor(parcel: Parcel) : super(parcel) {
    child = ParcelHelper.readParcelable(parcel)
    // An int comes before each optional field. Zero means the field is absent and stays null; any
    // other value means the value follows.
    reference = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
    primaryAccount = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
    secondaryAccount = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
    weight = if (parcel.readInt() != 0) parcel.readFloat() else null
    level = if (parcel.readInt() != 0) parcel.readInt() else null
    background = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
  }

  override fun elementType(): String = tag

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    val child = this.child
    child as android.os.Parcelable
    parcel.writeString(child.javaClass.name)
    parcel.writeParcelable(child, 0)
    ParcelHelper.writeParcelable(parcel, reference)
    ParcelHelper.writeParcelable(parcel, primaryAccount)
    ParcelHelper.writeParcelable(parcel, secondaryAccount)
    // Presence flag followed by the value
    val weight = this.weight
    // For weight 2.5f this writes 1 then 2.5. For null it writes only 0, which the constructor
    // reads back as null without consuming a float.
    if (weight != null) {
      parcel.writeInt(1)
      parcel.writeFloat(weight)
    } else {
      parcel.writeInt(0)
    }
    ParcelHelper.writeNullableInt(parcel, level)
    ParcelHelper.writeParcelable(parcel, background)
  }

  override fun toString() = "AEDecorator"

  override fun validate() {
    super.validate()
    if (!::child.isInitialized) {
      throw RuntimeException("Required response field child of type AEDecorator is missing")
    }
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<Decorator> {

    override fun createFromParcel(parcel: Parcel) = Decorator(parcel)

    override fun newArray(size: Int) = arrayOfNulls<Decorator>(size)

    }

  }

}
