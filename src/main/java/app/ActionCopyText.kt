/*
 * Action that adds a required text, an optional note and a flag after the base fields, and reads
 * them back in the same order.
 */
package app

import o.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ActionCopyText :
  ActionAbstract {

  constructor() : super()

  constructor(parcel: Parcel) : super(parcel) {
    // A null string read falls back to an empty string, so data is always set after unparcelling.
    data = parcel.readString() ?: ""
    note = if (parcel.readInt() != 0) parcel.readString() else null
    flag = ParcelHelper.readBooleanCompat(parcel)
  }

  final override fun actionType() = "ActionCopyText"

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    // Reading data before it is set throws UninitializedPropertyAccessException, so an instance
    // from the no-arg constructor cannot be parcelled until data is assigned.
    parcel.writeString(data)
    note?.let {
      parcel.writeInt(1)
      parcel.writeString(it)
    } ?: parcel.writeInt(0)
    var flags = if (flag) 1 else 0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      parcel.writeBoolean(flags != 0)
    } else {
      parcel.writeInt(flags)
    }
  }

  lateinit var data: String

  @JvmField
  var note: String? = null

  @JvmField
  var flag: Boolean = false

  override fun toString() = "ActionCopyText"

  final override fun validate() {
    super.validate()
    // validate reports an unset data as a RuntimeException that names the field, instead of
    // failing later on first access.
    if (!::data.isInitialized) throw RuntimeException("Required response field data of type ActionCopyText is missing")
  }

  companion object CREATOR : Parcelable.Creator<ActionCopyText> {
    override fun createFromParcel(parcel: Parcel) =
      ActionCopyText(parcel)


    override fun newArray(size: Int) =
      arrayOfNulls<ActionCopyText?>(size)
  }
}
