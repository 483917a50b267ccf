/*
 * Base parcelable action with two nullable strings and a nullable nested Parcelable. The
 * subclasses here call its parcel constructor and writeToParcel first and then add their own
 * fields, so these fields always sit at the start of the parcel.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper

open class ActionAbstract() : Parcelable {

  constructor(parcel: Parcel) : this() {
    // Reads follow the write order (mediaItem, result, searchResult), each after a presence int.
    mediaItem = if (parcel.readInt() != 0) parcel.readString() else null
    result = if (parcel.readInt() != 0) {
      val byte: Parcelable = ParcelHelper.readParcelable(parcel)
      byte
    } else {
      null
    }
    searchResult = if (parcel.readInt() != 0) parcel.readString() else null
  }

  /**
   * The parameter names differ from the fields: variables sets mediaItem, requirements sets result
   * and dependencies sets searchResult.
   */
  constructor(
    variables: String?,
    requirements: Parcelable?,
    dependencies: String?
  ) : this() {
    this.mediaItem = variables
    this.result = requirements
    this.searchResult = dependencies
  }

  open fun actionType() = "ActionAbstract"

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Nullable strings are written as a presence flag followed by the value.
    mediaItem?.let {
      parcel.writeInt(1)
      parcel.writeString(it)
    } ?: parcel.writeInt(0)
    ParcelHelper.writeNullableParcelable(parcel, result as Parcelable?)
    searchResult?.let {
      parcel.writeInt(1)
      parcel.writeString(it)
    } ?: parcel.writeInt(0)
  }

  /**
   * There are no checks at this level; subclasses extend it and call super.
   */
  open fun validate() = Unit

  @JvmField
  var mediaItem: String? = null

  @JvmField
  var result: Parcelable? = null

  @JvmField
  var searchResult: String? = null

  override fun toString() = "ActionAbstract"

  companion object CREATOR : Parcelable.Creator<ActionAbstract> {
    override fun createFromParcel(parcel: Parcel) = ActionAbstract(parcel)


    override fun newArray(size: Int) = arrayOfNulls<ActionAbstract?>(
      size
    )
  }
}
