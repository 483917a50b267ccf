/*
 * Bundles an optional date, a required title and subtitle, and an optional note, and round-trips
 * them through a Parcel in one fixed order. Each optional value is preceded by an int flag, 1 for
 * present and 0 for absent, which the constructor checks before reading the value.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable as ParcelableData

import java.util.Date

/**
 * Data + format wrapping data object
 */
public open class FormattedDate() : ParcelableData {
  public constructor(parcel: Parcel) : this() {
    // The date travels as its millisecond time value. For example, Date(0) writes flag 1 and long
    // 0, and reads back as an equal Date.
    date = if (parcel.readInt() != 0) Date(parcel.readLong()) else null
    // The ?: "" fallback keeps the lateinit title and subtitle non-null if the parcel yields a
    // null string.
    title = parcel.readString() ?: ""
    subtitle = parcel.readString() ?: ""
    note = if (parcel.readInt() != 0) parcel.readString() else null
  }

  override public fun describeContents(): Int  = 0

  override fun toString(): String = "FormattedDate"

  /**
   * title and subtitle must be set before writing, since reading an unset lateinit property
   * throws.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    val date = this.date
    if (date != null) {
      parcel.writeInt(1)
      parcel.writeLong(date.time)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(title)
    parcel.writeString(subtitle)
    val note = this.note
    if (note != null) {
      parcel.writeInt(1)
      parcel.writeString(note)
    } else {
      parcel.writeInt(0)
    }
  }

  public open var typeName: String = "FormattedDate"

  public open var date: Date? = null

  public open lateinit var title: String

  public open lateinit var subtitle: String

  public open var note: String? = null

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FormattedDate> = object : Parcelable.Creator<FormattedDate> {
      override fun createFromParcel(parcel: Parcel) = FormattedDate(parcel)

      override fun newArray(size: Int) = arrayOfNulls<FormattedDate?>(size)
    }
  }
}
