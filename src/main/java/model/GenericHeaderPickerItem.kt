/*
 * A ResponseItem subtype that adds a required background DisplayElement and a required
 * HeaderContent. super.writeToParcel writes the base fields first, and the Parcel constructor
 * calls super(parcel) before reading background and content. This keeps the base fields ahead of
 * these two on both sides. validate extends the base check by throwing when either lateinit field
 * was never set.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import app.ResponseItem
import o.ParcelHelper as ParcelHelpers

/**
 * Generic header picker item
 */
public open class GenericHeaderPickerItem : ResponseItem {
  public open lateinit var background: DisplayElement

  public open lateinit var content: HeaderContent

  public constructor() : super()

  public constructor(parcel: Parcel) : super(parcel) {
    // Read order matches the writes below: background first, then content.
    background = ParcelHelpers.readTypedParcelable(parcel) as DisplayElement
    content = ParcelHelpers.readTypedParcelable(parcel) as HeaderContent
  }

  /**
   * Returns a fixed name, and because it is final, every subclass reports the same one.
   */
  override final fun describeType(): String = "GenericHeaderPickerItem"

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    // Each value is written with its class name in front
    parcel.writeString(background::class.java.name)
    parcel.writeParcelable(background, 0)
    parcel.writeString(content::class.java.name)
    parcel.writeParcelable(content, 0)
  }

  override fun toString(): String = "GenericHeaderPickerItem"

  /**
   * Final, so subclasses cannot relax these checks. super.validate runs first, so a base failure
   * is reported before either field here is checked.
   */
  override final fun validate() {
    super.validate()
    if (!::background.isInitialized) {
      throw RuntimeException("Required response field background of type GenericHeaderPickerItem is missing")
    }
    if (!::content.isInitialized) {
      throw RuntimeException("Required response field content of type GenericHeaderPickerItem is missing")
    }
  }
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericHeaderPickerItem> = object : Parcelable.Creator<GenericHeaderPickerItem> {
      override fun createFromParcel(parcel: Parcel) = GenericHeaderPickerItem(parcel)

      override fun newArray(size: Int) = arrayOfNulls<GenericHeaderPickerItem?>(size)
    }
  }
}
