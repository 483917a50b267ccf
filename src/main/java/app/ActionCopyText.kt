package app

import o.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ActionCopyText :
  ActionAbstract {

  constructor() : super()

  constructor(parcel: Parcel) : super(parcel) {
    // This field has no presence flag; a null read becomes "", so data is always set after
    // unparcelling.
    data = parcel.readString() ?: ""
    note = if (parcel.readInt() != 0) parcel.readString() else null
    flag = ParcelHelper.readBooleanCompat(parcel)
  }

  final override fun actionType() = "ActionCopyText"

  public override fun writeToParcel(pt: Parcel, byte: Int) {
    super.writeToParcel(pt, byte)
    // Writing an instance whose data was never assigned throws, because data is lateinit.
    pt.writeString(data)
    note?.let {
      pt.writeInt(1)
      pt.writeString(it)
    } ?: pt.writeInt(0)
    var byte = if (flag) 1 else 0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      pt.writeBoolean(byte != 0)
    } else {
      pt.writeInt(byte)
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
    // Only an instance from the no-arg constructor with data never set can fail here.
    if (!::data.isInitialized) throw RuntimeException("Required response field data of type ActionCopyText is missing")
  }

  companion object CREATOR : Parcelable.Creator<ActionCopyText> {
    override fun createFromParcel(parcel: Parcel) =
      ActionCopyText(parcel)


    override fun newArray(size: Int) =
      arrayOfNulls<ActionCopyText?>(size)
  }
}
