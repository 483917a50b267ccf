/*
 * Carries a product-details action made of a public key value, an encrypted key, a list of
 * ScanCode items and a screen title, and moves it across an Android Parcel after the
 * ActionAbstract part. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, so any added field must go at the same place in both. validate() reports which
 * lateinit field was never set.
 */
package o

import o.ParcelHelper as ParcelUtils
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class ActionProductDetailsEncrypted : ActionAbstract {
  private val typeName = "ActionProductDetailsEncrypted"

  lateinit var publicKeyData: String;
  lateinit var encryptedKey: String;
  lateinit var items: List<ScanCode>;
  lateinit var screenTitle: String;

  final override fun actionType() = typeName

  constructor() {
  }

  constructor(parcel: Parcel) : super(parcel) {
    // A null string in the parcel becomes an empty string, so after this constructor the
    // initialization check in validate() passes for each string field.
    this.publicKeyData = parcel.readString() ?: ""
    this.encryptedKey = parcel.readString() ?: ""
    // The count comes from items.size in writeToParcel, and each item follows as a
    // class-name-and-value pair; for example, a count of 2 reads two such pairs.
    var n = parcel.readInt()
    if (n >= 0) {
      items = mutableListOf()
      for (i in 0 until n) {
        (items as MutableList<ScanCode>).add(ParcelUtils.readTypedParcelable(parcel))
      }
    }
    this.screenTitle = parcel.readString() ?: ""
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeString(this.publicKeyData)
    parcel.writeString(this.encryptedKey)
    // All four lateinit fields must be set before this runs, since reading an unset one throws,
    // and this method does not call validate() itself.
    parcel.writeInt(items.size)
    // Each item is preceded by its class name so it can be read back
    for (item in items) {
      val parcelable = item as Parcelable
      parcel.writeString(parcelable.javaClass.name)
      parcel.writeParcelable(parcelable, 0)
    }
    parcel.writeString(this.screenTitle)
  }

  override fun toString(): String = "ActionProductDetailsEncrypted"

  /**
   * Runs the base checks first, then throws a RuntimeException naming the first lateinit field
   * found unset; the fields after it are not checked.
   */
  final override fun validate() {
    super.validate()
    if (!this::publicKeyData.isInitialized) {
      throw RuntimeException("Required response field publicKeyData of type $typeName is missing")
    }
    if (!this::encryptedKey.isInitialized) {
      throw RuntimeException("Required response field encryptedKey of type $typeName is missing")
    }
    if (!this::items.isInitialized) {
      throw RuntimeException("Required response field items of type $typeName is missing")
    }
    if (!this::screenTitle.isInitialized) {
      throw RuntimeException("Required response field screenTitle of type $typeName is missing")
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ActionProductDetailsEncrypted> {
      override fun createFromParcel(parcel: Parcel) = ActionProductDetailsEncrypted(parcel)
      override fun newArray(size: Int): Array<ActionProductDetailsEncrypted?> = arrayOfNulls(size)
    }
  }
}
