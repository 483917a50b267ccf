/*
 * Holds a required enabled button style plus optional pressed and focused styles, and moves them
 * through a Parcel. After the parent's fields, the enabled style is written as its class name and
 * then the parcelable. Each optional style is then written through writeOptionalParcelable. The
 * parcel constructor reads the enabled entry first. For each optional style it then reads an int
 * flag that is nonzero when a typed entry follows. onPreValidate throws when enabledStyle was
 * never set.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ButtonStyleAbstract as ButtonStyle
import o.ParcelHelper

open class ConfigurableButtonStyle : ResponseModel {
  override val typeName: String
    get() = "ConfigurableButtonStyle"

  lateinit var enabledStyle: ButtonStyle

  var pressedStyle: ButtonStyle? = null

  var focusedStyle: ButtonStyle? = null

  constructor()

  constructor(parcel: Parcel) : super(parcel) {
    enabledStyle = ParcelHelper.readTypedParcelable(parcel) as ButtonStyle
    // A zero flag means the style was absent when written, so the field is set to null.
    if (parcel.readInt() != 0) {
      pressedStyle = ParcelHelper.readTypedParcelable(parcel) as ButtonStyle
    } else {
      pressedStyle = null
    }
    if (parcel.readInt() != 0) {
      focusedStyle = ParcelHelper.readTypedParcelable(parcel) as ButtonStyle
    } else {
      focusedStyle = null
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(
      dest,
      flags
    )

    val style = enabledStyle
    (style as Parcelable).let {
      dest.writeString(it.javaClass.name)
      dest.writeParcelable(it, 0)
    }
    ParcelHelper.writeOptionalParcelable(dest, pressedStyle as Parcelable?)
    ParcelHelper.writeOptionalParcelable(dest, focusedStyle as Parcelable?)
  }

  override fun toString(): String {
    return "ConfigurableButtonStyle"
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ConfigurableButtonStyle> =
      object : Parcelable.Creator<ConfigurableButtonStyle> {
        override fun createFromParcel(parcel: Parcel): ConfigurableButtonStyle = ConfigurableButtonStyle(parcel)

        override fun newArray(size: Int): Array<ConfigurableButtonStyle?> = arrayOfNulls(size)
      }
  }

  override fun onPreValidate() {
    super.onPreValidate()

    if (!::enabledStyle.isInitialized) {
      throw RuntimeException("Required response field enabledStyle of type ConfigurableButtonStyle is missing")
    }
  }
}
