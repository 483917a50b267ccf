/*
 * Carries a required code with an optional hint, footer, header and body, and copies them through
 * an Android Parcel. writeToParcel and the Parcel constructor must stay in the same order. code
 * comes first. hint and footer each follow an int presence flag (1 present, 0 absent). header and
 * body go through the ParcelHelpers nullable writer, and the constructor reads each one back after
 * its own flag with readTypedParcelable.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper as ParcelHelpers

/**
 * Encrypted details item
 */
public open class EncryptedDetailsItem() : Parcelable {
  public constructor(parcel: Parcel) : this() {
    // A null string read here becomes "", so the lateinit code is always initialized after reading
    // from a parcel.
    code = parcel.readString() ?: ""
    hint = if (parcel.readInt() != 0) parcel.readString() else null
    footer = if (parcel.readInt() != 0) parcel.readString() else null
    header = if (parcel.readInt() != 0) ParcelHelpers.readTypedParcelable(parcel) as DetailsHeader else null
    body = if (parcel.readInt() != 0) ParcelHelpers.readTypedParcelable(parcel) as DisplayElement else null
  }

  override public fun describeContents(): Int  = 0

  override fun toString(): String = "EncryptedDetailsItem"

  /**
   * code must be assigned before this runs, because reading an unset lateinit property throws.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(code)
    val hint = this.hint
    if (hint != null) {
      parcel.writeInt(1)
      parcel.writeString(hint)
    } else {
      parcel.writeInt(0)
    }
    val footer = this.footer
    if (footer != null) {
      parcel.writeInt(1)
      parcel.writeString(footer)
    } else {
      parcel.writeInt(0)
    }
    ParcelHelpers.writeNullableTypedParcelable(parcel, header)
    ParcelHelpers.writeNullableTypedParcelable(parcel, body)
  }

  /**
   * typeName is not written to the parcel, so a restored instance holds this default.
   */
  public open var typeName: String = "EncryptedDetailsItem"

  public open lateinit var code: String

  public open var hint: String? = null

  public open var footer: String? = null

  public open var header: DetailsHeader? = null

  public open var body: DisplayElement? = null

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<EncryptedDetailsItem> = object : Parcelable.Creator<EncryptedDetailsItem> {
      override fun createFromParcel(parcel: Parcel) = EncryptedDetailsItem(parcel)

      override fun newArray(size: Int) = arrayOfNulls<EncryptedDetailsItem?>(size)
    }
  }
}
