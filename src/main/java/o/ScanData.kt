/*
 * Holds a scan response with a required key and nextLabel, an optional subtitle and an optional
 * ActionAbstract payload, and moves it through an Android Parcel. The Parcel constructor reads the
 * fields in the order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract
import o.ParcelableModel as ResponseModel

open class ScanData() : ResponseModel {
  /**
   * This is a mutable var, so typeName() reports a different name if it is reassigned.
   */
  var typeName: String = "ScanData"

  /** The data type this model is read and written as. */
  open fun typeName(): String = typeName

  open var subtitle: String? = null

  open lateinit var key: String

  open var payload: ActionAbstract? = null

  open lateinit var nextLabel: String

  constructor(parcel: Parcel) : this() {
   key = parcel.readString() ?: ""
    // A leading int of 0 marks an absent subtitle; any other value means a string follows.
    subtitle = if (parcel.readInt() != 0) parcel.readString() else null
    nextLabel = parcel.readString() ?: ""
    payload = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ActionAbstract else null
  }

  override fun toString(): String {
    return "ScanData"
  }

  open fun validate() {
    if (!::key.isInitialized) {
      throw RuntimeException("Required response field key of type ScanData is missing")
    }

    if (!::nextLabel.isInitialized) {
      throw RuntimeException("Required response field nextLabel of type ScanData is missing")
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Reading an unset lateinit key throws here, so call validate first to get a clearer error.
    parcel.writeString(key)
    if (subtitle != null) {
      parcel.writeInt(1)
      parcel.writeString(subtitle)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(nextLabel)
    ParcelHelper.writeParcelable(parcel, payload as Parcelable?)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ScanData> = object : Parcelable.Creator<ScanData> {
      override fun createFromParcel(source: Parcel): ScanData {
        return ScanData(source)
      }


      override fun newArray(size: Int): Array<ScanData?> = arrayOfNulls(size)
    }
  }
}
