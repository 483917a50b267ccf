/*
 * Holds the data for a PIN challenge-response dialog and moves it across an Android Parcel after
 * the ActionAbstract part. The data is a signing method key, a dialog title, a button and a PIN
 * input label, plus optional help text, notes, two AEElement lists, a header element and
 * ExtraInfo. Optional strings travel as an int flag followed by the value, and lists as a count
 * that is -1 for null. The constructor must read everything in the same order writeToParcel writes
 * it. validate() checks only the four lateinit strings.
 */
package o

import app.AEElement
import o.ParcelHelper as ParcelUtils
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class ActionProxyChallengeResponsePIN : ActionAbstract {
  private val typeName = "ActionProxyChallengeResponsePIN"

  @JvmField var helpText: String? = null
  lateinit var signingMethodKey: String
  lateinit var dialogTitle: String
  lateinit var dialogButton: String
  lateinit var pinInputLabel: String
  @JvmField var notes: String? = null
  @JvmField var primaryItems: List<AEElement>? = null
  @JvmField var secondaryItems: List<AEElement>? = null
  @JvmField var headerItem: AEElement? = null
  @JvmField var extra: ExtraInfo? = null

  final override fun actionType() = typeName

  constructor() {
  }

  constructor(parcel: Parcel) : super(parcel) {
    // A nonzero flag means helpText was written; zero leaves it null, matching the 1 or 0 written
    // by writeToParcel.
    if (parcel.readInt() != 0) {
      this.helpText = parcel.readString()
    }
    this.signingMethodKey = parcel.readString() ?: ""
    this.dialogTitle = parcel.readString() ?: ""
    this.dialogButton = parcel.readString() ?: ""
    this.pinInputLabel = parcel.readString() ?: ""
    if (parcel.readInt() != 0) {
      this.notes = parcel.readString()
    }
    // A count of -1 leaves primaryItems null, while 0 gives an empty list, so null and empty stay
    // distinct after the round trip.
    var n = parcel.readInt()
    if (n >= 0) {
      primaryItems = mutableListOf()
      for (i in 0 until n) {
        (primaryItems as MutableList<AEElement>).add(ParcelUtils.readTypedParcelable(parcel))
      }
    }
    n = parcel.readInt()
    if (n >= 0) {
      secondaryItems = mutableListOf()
      for (i in 0 until n) {
        (secondaryItems as MutableList<AEElement>).add(ParcelUtils.readTypedParcelable(parcel))
      }
    }
    // headerItem and extra are read last, after both lists, in the same order as the final two
    // writes.
    if (parcel.readInt() != 0) {
      headerItem = ParcelUtils.readTypedParcelable(parcel)
    }

    if (parcel.readInt() != 0) {
      extra = ParcelUtils.readTypedParcelable(parcel)
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    if (helpText != null) {
      parcel.writeInt(1)
      parcel.writeString(helpText)
    } else {
      parcel.writeInt(0)
    }
    // The four lateinit strings must be set here, since reading an unset one throws, and this
    // method does not call validate().
    parcel.writeString(signingMethodKey)
    parcel.writeString(dialogTitle)
    parcel.writeString(dialogButton)
    parcel.writeString(pinInputLabel)
    if (notes != null) {
      parcel.writeInt(1)
      parcel.writeString(notes)
    } else {
      parcel.writeInt(0)
    }
    // For example, a null list writes -1 and nothing else, an empty list writes 0, and a
    // two-element list writes 2 followed by two name-and-value pairs.
    parcel.writeInt(primaryItems?.size ?: -1)
    if (primaryItems != null) {
      // Each item is preceded by its class name so it can be read back
      for (item in primaryItems!!) {
        val parcelable = item as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
      }
    }
    parcel.writeInt(secondaryItems?.size ?: -1)
    if (secondaryItems != null) {
      for (item in secondaryItems!!) {
        val parcelable = item as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
      }
    }
    // The constructor reads each of these as an int flag followed by a typed value, so these two
    // calls must keep that layout and the header-then-extra order.
    ParcelUtils.writeNullableTypedParcelable(parcel, headerItem as Parcelable?)
    ParcelUtils.writeNullableTypedParcelable(parcel, extra as Parcelable?)
  }

  override fun toString(): String = "ActionProxyChallengeResponsePIN"

  /**
   * Help text, notes, both lists, the header and extra are optional and not checked here; a
   * missing required string raises a RuntimeException that names it.
   */
  final override fun validate() {
    super.validate()
    if (!this::signingMethodKey.isInitialized) {
      throw RuntimeException("Required response field signingMethodKey of type $typeName is missing")
    }
    if (!this::dialogTitle.isInitialized) {
      throw RuntimeException("Required response field dialogTitle of type $typeName is missing")
    }
    if (!this::dialogButton.isInitialized) {
      throw RuntimeException("Required response field dialogButton of type $typeName is missing")
    }
    if (!this::pinInputLabel.isInitialized) {
      throw RuntimeException("Required response field pinInputLabel of type $typeName is missing")
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ActionProxyChallengeResponsePIN> {
      override fun createFromParcel(parcel: Parcel) = ActionProxyChallengeResponsePIN(parcel)
      override fun newArray(size: Int): Array<ActionProxyChallengeResponsePIN?> = arrayOfNulls(size)
    }
  }
}
